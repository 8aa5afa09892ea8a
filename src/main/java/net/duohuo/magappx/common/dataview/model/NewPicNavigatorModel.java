/*
 * Describes a picture navigation module. It holds how the title is shown (type, colour and
 * picture), layout numbers for the pictures, a corner flag, and a list of picture-and-link
 * entries. It extends BaseModuleItem for the shared module fields, and every value here only
 * passes through getters and setters.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

public class NewPicNavigatorModel extends BaseModuleItem {
    private String title_type;
    private String title_color;
    private String title_pic;
    private boolean pic_scroll;
    /**
     * single_pic_num is a double, so it can hold a fractional count such as 2.5, and nothing here
     * rounds it.
     */
    private double single_pic_num;
    /**
     * around_padding is a float while the other layout numbers are doubles, so any conversion
     * between them is left to the caller.
     */
    private float around_padding;
    /**
     * pic_ratio is 0.0 if it is never set, so a caller that divides or scales by it must handle
     * zero.
     */
    private double pic_ratio;
    private boolean corner;
    private List<ItemsBean> items;

    public String getTitle_type() {
        return title_type;
    }

    public void setTitle_type(String title_type) {
        this.title_type = title_type;
    }

    public String getTitle_color() {
        return title_color;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public String getTitle_pic() {
        return title_pic;
    }

    public void setTitle_pic(String title_pic) {
        this.title_pic = title_pic;
    }

    public boolean isPic_scroll() {
        return pic_scroll;
    }

    public void setPic_scroll(boolean pic_scroll) {
        this.pic_scroll = pic_scroll;
    }

    public double getSingle_pic_num() {
        return single_pic_num;
    }

    public void setSingle_pic_num(double single_pic_num) {
        this.single_pic_num = single_pic_num;
    }

    public float getAround_padding() {
        return around_padding;
    }

    public void setAround_padding(float around_padding) {
        this.around_padding = around_padding;
    }

    public double getPic_ratio() {
        return pic_ratio;
    }

    public void setPic_ratio(double pic_ratio) {
        this.pic_ratio = pic_ratio;
    }

    public boolean isCorner() {
        return corner;
    }

    public void setCorner(boolean corner) {
        this.corner = corner;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Entries hold only a picture and a link and, unlike IconTextItem.ItemsBean, do not extend
     * UmEventData.
     */
    public static class ItemsBean {
        private String pic;
        private String link;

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
    }
}
