/*
 * Holds the settings of a scrolling icon block: a title and a 'more' link with their show flags
 * kept as strings, a line count, a per-line item count and a list of item beans. Values only pass
 * in and out through the getters and setters, with no checks and no derived values.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

public class IconNavigatorScrollItem {
    private String title;
    private String moreLink;
    private String moreShow;
    private String titleShow;
    private String show;
    private String guide_jump_des;
    /**
     * line and lineItemCount are plain ints, so they read 0 until set, and nothing here checks
     * them against the size of items.
     */
    private int line;
    private int lineItemCount;
    private List<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoreLink() {
        return moreLink;
    }

    public void setMoreLink(String moreLink) {
        this.moreLink = moreLink;
    }

    public String getMoreShow() {
        return moreShow;
    }

    public void setMoreShow(String moreShow) {
        this.moreShow = moreShow;
    }

    public String getTitleShow() {
        return titleShow;
    }

    public void setTitleShow(String titleShow) {
        this.titleShow = titleShow;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getGuide_jump_des() {
        return guide_jump_des;
    }

    public void setGuide_jump_des(String guide_jump_des) {
        this.guide_jump_des = guide_jump_des;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getLineItemCount() {
        return lineItemCount;
    }

    public void setLineItemCount(int lineItemCount) {
        this.lineItemCount = lineItemCount;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Adds no members to IconNavigatorItem.ItemsBean, so each item carries exactly the fields of
     * that parent type.
     */
    public static class ItemsBean extends IconNavigatorItem.ItemsBean {
    }
}
