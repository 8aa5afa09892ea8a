/*
 * Holds one item of a user's published content as parsed by fastjson, with snake_case JSON keys
 * mapped onto camelCase fields through @JSONField. Plain getters and setters expose each value.
 * The picture list is a public field that starts empty, and its setter never stores null.
 */
package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * 用户发布的一条内容(帖子、动态或打卡)
 */
public class FriendDynamicBean {
    private String id;
    private String tid;
    /**
     * Kind of content as free text; nothing here checks its value.
     */
    private String type;
    private String title;
    private String link;
    /**
     * click is kept as a string, not a number.
     */
    private String click;
    @JSONField(name = "forum_name")
    private String forumName;
    @JSONField(name = "video_url")
    private String videoUrl;
    @JSONField(name = "comment_count")
    private Integer commentCount;
    @JSONField(name = "applaud_count")
    private int applaudCount;
    @JSONField(name = "is_applaud")
    private boolean isApplaud;
    /**
     * is_top maps here; the accessor pair is isTop and setTop.
     */
    @JSONField(name = "is_top")
    private boolean top;
    @JSONField(name = "create_time_str")
    private String createTimeStr;
    /**
     * There is no getter, so callers read this field directly.
     */
    public List<Pic> pics = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    /**
     * The getter is named is_applaud rather than isApplaud and pairs with setIs_applaud; callers
     * must use these names.
     */
    public boolean is_applaud() {
        return isApplaud;
    }

    public void setIs_applaud(boolean isApplaud) {
        this.isApplaud = isApplaud;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setPics(List<Pic> pics) {
        // A null list, such as one from a JSON null, is replaced by a new empty list so readers
        // can iterate without a null check.
        this.pics = pics == null ? new ArrayList<>() : pics;
    }
}
