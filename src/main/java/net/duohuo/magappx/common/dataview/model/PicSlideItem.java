/*
 * Describes a picture slide module built on BaseModuleItem. It holds title and per-picture title
 * flags, a show type and a style, the sh, sw and place strings, and the list of PicItem slides.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

public class PicSlideItem extends BaseModuleItem {
    private boolean titleShow;
    private String showTypeSelect;
    /**
     * style is an int that reads 0 until set, and nothing here limits it to any set of values.
     */
    private int style;
    private String sh;
    private String sw;
    private String place;
    private boolean pic_title_show;
    /**
     * picItems is null until it is set, so callers must check it before iterating.
     */
    private List<PicItem> picItems;

    /**
     * Returns the primitive boolean, so a value that was never set reads false.
     */
    public boolean getTitleShow() {
        return titleShow;
    }

    public void setTitleShow(boolean titleShow) {
        this.titleShow = titleShow;
    }

    public String getShowTypeSelect() {
        return showTypeSelect;
    }

    public void setShowTypeSelect(String showTypeSelect) {
        this.showTypeSelect = showTypeSelect;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getSh() {
        return sh;
    }

    public void setSh(String sh) {
        this.sh = sh;
    }

    public String getSw() {
        return sw;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public boolean isPic_title_show() {
        return pic_title_show;
    }

    public void setPic_title_show(boolean pic_title_show) {
        this.pic_title_show = pic_title_show;
    }

    public List<PicItem> getPicItems() {
        return picItems;
    }

    public void setPicItems(List<PicItem> picItems) {
        this.picItems = picItems;
    }
}
