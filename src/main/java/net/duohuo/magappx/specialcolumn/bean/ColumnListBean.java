/*
 * Column list entry with title, cover picture URL and link, inheriting event upload from
 * UmEventData. ColumnGridViewHolder calls uploadUmengEvent on it before opening the link.
 */
package net.duohuo.magappx.specialcolumn.bean;

import net.duohuo.magappx.UmEventData;

public class ColumnListBean extends UmEventData {
    private String title;
    private String cover_pic_url;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover_pic_url() {
        return cover_pic_url;
    }

    public void setCover_pic_url(String cover_pic_url) {
        this.cover_pic_url = cover_pic_url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
