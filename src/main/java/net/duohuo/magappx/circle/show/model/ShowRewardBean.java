/*
 * Bean for a content's reward data: a reason text, an open flag, links for giving a reward and for
 * viewing reward records, the raw reward list and a reward count.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONArray;

/**
 * 内容赞赏信息
 */
public class ShowRewardBean {

    private String reason;

    /**
     * Primitive boolean, so it reads false until set.
     */
    private boolean reward_open_status;

    private String reward_link;

    private String reward_record_link;

    /**
     * Untyped fastjson JSONArray, null until set; its size and reward_count are separate fields
     * that nothing here keeps in step.
     */
    private JSONArray reward;

    private int reward_count;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isReward_open_status() {
        return reward_open_status;
    }

    public void setReward_open_status(boolean reward_open_status) {
        this.reward_open_status = reward_open_status;
    }

    public String getReward_link() {
        return reward_link;
    }

    public void setReward_link(String reward_link) {
        this.reward_link = reward_link;
    }

    public String getReward_record_link() {
        return reward_record_link;
    }

    public void setReward_record_link(String reward_record_link) {
        this.reward_record_link = reward_record_link;
    }

    public JSONArray getReward() {
        return reward;
    }

    public void setReward(JSONArray reward) {
        this.reward = reward;
    }

    public int getReward_count() {
        return reward_count;
    }

    public void setReward_count(int reward_count) {
        this.reward_count = reward_count;
    }
}
