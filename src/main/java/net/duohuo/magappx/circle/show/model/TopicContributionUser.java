/*
 * Bean for one user who boosted a content: the User plus a boost amount, a rank label and a time
 * label, each bound to its snake_case JSON key through @JSONField.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.annotation.JSONField;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * 为内容助力的用户
 */
public class TopicContributionUser {

    private User user;

    /**
     * assistanceHot, rankShow and timeStr are all strings, so sorting or summing them needs
     * parsing by the caller.
     */
    @JSONField(name = "assistance_hot")
    private String assistanceHot;

    @JSONField(name = "rank_show")
    private String rankShow;

    @JSONField(name = "time_str")
    private String timeStr;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getAssistanceHot() {
        return assistanceHot;
    }

    public void setAssistanceHot(String assistanceHot) {
        this.assistanceHot = assistanceHot;
    }

    public String getRankShow() {
        return rankShow;
    }

    public void setRankShow(String rankShow) {
        this.rankShow = rankShow;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
