/*
 * Holds one notice's title and link. Because it extends UmEventData, it also carries that base
 * type's members. RollingNoticeItem keeps a list of these.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.UmEventData;

public class NoticeItem extends UmEventData {
    private String title;
    private String link;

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
}
