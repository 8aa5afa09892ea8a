/*
 * Holds a navigator module's settings: a title with its show flag, a more link with its own flag,
 * a guide text, two int counts and a list of entries. Each entry, ItemsBean, adds an id, title,
 * picture, link and two corner fields to what UmEventData carries. Every field is read and written
 * only through plain getters and setters, with no checks.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.UmEventData;

import java.util.List;

public class IconNavigatorItem {
    private String title;
    private String moreLink;
    /**
     * moreShow and titleShow are false until set.
     */
    private boolean moreShow;
    private boolean titleShow;
    private String guide_jump_des;
    /**
     * line and lineItemCount default to 0, and no range is enforced here; a caller that loops or
     * divides by them must handle zero.
     */
    private int line;
    private int lineItemCount;
    /**
     * Null until setItems is called; the getter returns the stored list itself, not a copy.
     */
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

    public boolean isMoreShow() {
        return moreShow;
    }

    public void setMoreShow(boolean moreShow) {
        this.moreShow = moreShow;
    }

    public boolean isTitleShow() {
        return titleShow;
    }

    public void setTitleShow(boolean titleShow) {
        this.titleShow = titleShow;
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

    public static class ItemsBean extends UmEventData {
        private String id;
        private String title;
        private String pic;
        private String link;
        private String cornerType;
        /**
         * cornerType and cornerPic are kept as separate strings; nothing here ties one to the
         * other.
         */
        private String cornerPic;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getCornerType() {
            return cornerType;
        }

        public void setCornerType(String cornerType) {
            this.cornerType = cornerType;
        }

        public String getCornerPic() {
            return cornerPic;
        }

        public void setCornerPic(String cornerPic) {
            this.cornerPic = cornerPic;
        }
    }
}
