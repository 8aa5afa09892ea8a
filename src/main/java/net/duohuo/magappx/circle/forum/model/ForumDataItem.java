/*
 * Holds one forum post as plain fields that list row views such as FroumDataViewStyleFriend read.
 * Most members are simple getter and setter pairs; top and digest are write-only and only feed
 * getTitleSpannable. The read flag is a nullable Boolean filled lazily from ReadRecordUtil under
 * the key "forum_item", the same key the row view writes when a post is opened.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.ReadRecordUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 版块里的一条帖子
 */
public class ForumDataItem {
    private String tid;
    private String title;
    private String des;
    private String link;
    private String click;
    private String lastpost;
    private String userName;
    private String userHead;
    private String userId;
    private int top;
    private int digest;
    private boolean infoPublisher;
    private boolean isApplaud;
    private int applaudCount;
    private User user;
    /**
     * Starts as an empty list, but setPics may replace it with null, which views must handle.
     */
    private List<PicsData> pics = new ArrayList<>();
    /**
     * Null means not yet looked up; true or false is a cached answer, whether it came from the
     * read record or from setReadContent.
     */
    private Boolean readContent;

    /**
     * One picture of a post: a thumbnail URL plus an optional video URL, whose presence decides
     * whether the row view draws a play marker.
     */
    public static class PicsData {
        private String tburl;
        private String videoUrl;

        public String getTburl() {
            return tburl;
        }

        public void setTburl(String tburl) {
            this.tburl = tburl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 标题前带置顶、精华标记
     */
    public CharSequence getTitleSpannable() {
        // Built anew on every call from title, top and digest; nothing is cached.
        return TextFaceUtil.parseTopicAndTopLink(title, top, digest);
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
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

    public String getLastpost() {
        return lastpost;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setDigest(int digest) {
        this.digest = digest;
    }

    public boolean isInfoPublisher() {
        return infoPublisher;
    }

    public void setInfoPublisher(boolean infoPublisher) {
        this.infoPublisher = infoPublisher;
    }

    public boolean isApplaud() {
        return isApplaud;
    }

    public void setIsApplaud(boolean isApplaud) {
        this.isApplaud = isApplaud;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<PicsData> getPics() {
        return pics;
    }

    public void setPics(List<PicsData> pics) {
        this.pics = pics;
    }

    /**
     * 没有标记时按本地阅读记录
     */
    public boolean isReadContent() {
        // The lookup runs at most once per instance; after that the cached value is returned even
        // if the record store changes.
        if (readContent == null) {
            readContent = ReadRecordUtil.isReadRecord(tid, "forum_item");
        }
        return readContent;
    }

    /**
     * Replaces any cached lookup; the row view sets true right after saving the read record.
     */
    public void setReadContent(boolean readContent) {
        this.readContent = readContent;
    }
}
