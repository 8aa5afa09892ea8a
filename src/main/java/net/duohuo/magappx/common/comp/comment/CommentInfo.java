/*
 * Holds the state behind a detail page's comment bar: applaud status and counts, the urls and
 * key/value used to add or cancel applauds, red packet data, and a raw comment config string.
 * Setters only store values. Nothing is broadcast until notifyChange() fires EVENT_CHANGE on the
 * shared EventBus with this object, so callers update fields first and notify last.
 */
package net.duohuo.magappx.common.comp.comment;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;

/**
 * 详情页底部评论栏的数据:评论、点赞的接口和计数
 */
public class CommentInfo {
    /**
     * Event name for listeners; the event carries the CommentInfo itself.
     */
    public static final String EVENT_CHANGE = "commentInfoChange";

    /**
     * Several fields are public and also have setters or getters, so either path reads and changes
     * the same value.
     */
    public boolean isApplaud;
    public String commentText;
    public String applaudAddUrl;
    public String applaudCancelUrl;
    public String applaudKey;
    public String applaudValue;
    public JSONObject redPacket;
    public JSONObject replyRedPacket;
    public boolean showPage;
    /**
     * Share and applaud default to true and have only getters here.
     */
    private boolean showShare = true;
    private boolean showApplaud = true;
    private int applaudCount;
    private int commentCount;
    private String commentUrl;
    /**
     * Extra comment parameters; putting a key again replaces the earlier value.
     */
    private Map<String, String> commentExtra = new HashMap<>();
    private String shareUrl;
    private String commentApplaudAddUrl;
    private String commentApplaudCancelUrl;
    /**
     * Kept as a JSON string; getCommentConfigJo parses it on each call.
     */
    private String commentConfig;

    public boolean isApplaud() {
        return isApplaud;
    }

    public String getCommentText() {
        return commentText;
    }

    public boolean isShowShare() {
        return showShare;
    }

    public boolean isShowApplaud() {
        return showApplaud;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    public void addCommentExtra(String key, String value) {
        commentExtra.put(key, value);
    }

    public void setApplaudAddUrl(String applaudAddUrl) {
        this.applaudAddUrl = applaudAddUrl;
    }

    public void setApplaudCancelUrl(String applaudCancelUrl) {
        this.applaudCancelUrl = applaudCancelUrl;
    }

    public void setApplaudKey(String applaudKey) {
        this.applaudKey = applaudKey;
    }

    public void setApplaudValue(String applaudValue) {
        this.applaudValue = applaudValue;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCommentApplaudAddUrl() {
        return commentApplaudAddUrl;
    }

    public void setCommentApplaudAddUrl(String commentApplaudAddUrl) {
        this.commentApplaudAddUrl = commentApplaudAddUrl;
    }

    public String getCommentApplaudCancelUrl() {
        return commentApplaudCancelUrl;
    }

    public void setCommentApplaudCancelUrl(String commentApplaudCancelUrl) {
        this.commentApplaudCancelUrl = commentApplaudCancelUrl;
    }

    public String getCommentConfig() {
        return commentConfig;
    }

    public void setCommentConfig(String commentConfig) {
        this.commentConfig = commentConfig;
    }

    /**
     * Each call parses a new object, so changes to a returned object are not written back to
     * commentConfig.
     */
    public JSONObject getCommentConfigJo() {
        return SafeJsonUtil.parseJSONObject(commentConfig);
    }

    /**
     * 数据变了,通知监听评论栏数据的界面
     */
    public void notifyChange() {
        // Listeners get this same instance, so they see every field as it stands when the event is
        // fired.
        Ioc.get(EventBus.class).fireEvent(EVENT_CHANGE, this);
    }
}
