/*
 * Bean for one circle content entry: text, link, author, a time label, pictures, applaud and
 * comment counts, plus a nested list of WetherFallyItem entries. The @JSONField names bind
 * snake_case JSON keys to the camelCase fields, so renaming a Java field keeps its key while
 * editing an annotation changes it.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * 圈子内容；瀑布流和投票话题的一行在 show_item 里放两条内容
 */
public class ShowItem {

    /**
     * Read from the "show_item" key and started as an empty ArrayList, so the getter returns
     * non-null until setWetherFallyItems stores something else, null included.
     */
    @JSONField(name = "show_item")
    private List<WetherFallyItem> wetherFallyItems = new ArrayList<>();

    private String content;

    private String link;

    private User user;

    /**
     * Kept as a string; nothing here parses it into a date.
     */
    @JSONField(name = "create_time_str")
    private String createTimeStr;

    /**
     * Null until set; unlike wetherFallyItems it has no empty default, so callers must check it.
     */
    private List<Pic> pics;

    /**
     * Primitive counts read 0 until set, so a missing value and a real zero look the same.
     */
    @JSONField(name = "applaud_count")
    private int applaudCount;

    @JSONField(name = "comment_count")
    private int commentCount;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public List<Pic> getPics() {
        return pics;
    }

    public void setPics(List<Pic> pics) {
        this.pics = pics;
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

    public List<WetherFallyItem> getWetherFallyItems() {
        return wetherFallyItems;
    }

    public void setWetherFallyItems(List<WetherFallyItem> wetherFallyItems) {
        this.wetherFallyItems = wetherFallyItems;
    }

    /**
     * Static nested entry stored in wetherFallyItems; it repeats content, link and user for its
     * own item and adds cover, video url, hot and topic-count strings and a pcircle flag.
     */
    public static class WetherFallyItem {

        private int id;

        private String content;

        private String cover;

        @JSONField(name = "video_url")
        private String videoUrl;

        private String link;

        /**
         * hot and topicNumberShow are strings taken as they come; nothing here turns them into
         * numbers.
         */
        private String hot;

        @JSONField(name = "topic_number_show")
        private String topicNumberShow;

        /**
         * Mapped from "is_pcircle"; the getter is getPcircle, not isPcircle, so callers must use
         * that name.
         */
        @JSONField(name = "is_pcircle")
        private boolean pcircle;

        private User user;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public String getTopicNumberShow() {
            return topicNumberShow;
        }

        public void setTopicNumberShow(String topicNumberShow) {
            this.topicNumberShow = topicNumberShow;
        }

        public boolean getPcircle() {
            return pcircle;
        }

        public void setPcircle(boolean pcircle) {
            this.pcircle = pcircle;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }
    }
}
