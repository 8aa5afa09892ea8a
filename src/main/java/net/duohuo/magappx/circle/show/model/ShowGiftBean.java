/*
 * Bean for a content's gift data: an id, the receiving user's id, a gift-record link, an on/off
 * flag and the raw gift list, each passed through unchanged by plain getters and setters.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONArray;

/**
 * 内容礼物信息
 */
public class ShowGiftBean {

    private String id;

    private String to_user_id;

    private String gift_record_link;

    /**
     * Primitive boolean, so it reads false until set; there is no separate unknown state.
     */
    private boolean is_open_gift;

    /**
     * Kept as an untyped fastjson JSONArray, so callers read its elements themselves; it is null
     * until set.
     */
    private JSONArray gift;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getGift_record_link() {
        return gift_record_link;
    }

    public void setGift_record_link(String gift_record_link) {
        this.gift_record_link = gift_record_link;
    }

    public boolean isIs_open_gift() {
        return is_open_gift;
    }

    public void setIs_open_gift(boolean is_open_gift) {
        this.is_open_gift = is_open_gift;
    }

    public JSONArray getGift() {
        return gift;
    }

    public void setGift(JSONArray gift) {
        this.gift = gift;
    }
}
