/*
 * Holds one feed entry: its text, link, cover image URL, publish time as a String, and the author
 * as a User. FeedsDataView shows the author only when user is non-null, and hides the text and
 * cover when they are empty.
 */
package net.duohuo.magappx.circle.feeds.bean;

import net.duohuo.magappx.common.dataview.model.User;

public class FeedsItem {
    private String content;
    private String link;
    private String cover_pic_url;
    private String publish_time;
    /**
     * May be null; FeedsDataView checks it before reading the head and name.
     */
    private User user;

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

    public String getCover_pic_url() {
        return cover_pic_url;
    }

    public void setCover_pic_url(String cover_pic_url) {
        this.cover_pic_url = cover_pic_url;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
