/*
 * Models a rolling notice module on BaseModuleItem: a list of NoticeItem entries, the numbers
 * source, count and limit, a picTburl string, and two public fields that code reads directly.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

public class RollingNoticeItem extends BaseModuleItem {
    public int top_go_to;
    public String link;
    private int source;
    /**
     * count and limit are set independently, and nothing here caps the items list at either value,
     * so the list may hold more or fewer entries.
     */
    private int count;
    private int limit;
    private String picTburl;
    private List<NoticeItem> items;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getPicTburl() {
        return picTburl;
    }

    public void setPicTburl(String picTburl) {
        this.picTburl = picTburl;
    }

    public List<NoticeItem> getItems() {
        return items;
    }

    public void setItems(List<NoticeItem> items) {
        this.items = items;
    }
}
