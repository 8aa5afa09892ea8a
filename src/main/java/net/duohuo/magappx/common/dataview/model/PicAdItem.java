/*
 * Models one picture ad entry: a title, a display title, a tag, a main link plus a right-side link
 * and picture, a style type number, two public flags, and a list of pictures with their sizes. It
 * extends UmEventData, so it carries that type's members as well.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.UmEventData;

import java.util.List;

public class PicAdItem extends UmEventData {
    private String title;
    private String showTitle;
    private String tag;
    private String link;
    private String link_right;
    private String pic_right;
    /**
     * info_list_ad_style_type is a bare int that reads 0 until set, and nothing here limits its
     * range.
     */
    private int info_list_ad_style_type;
    /**
     * showLabel and isCanclose are public fields with no accessors, so code reads and writes them
     * directly rather than through getters or setters.
     */
    public boolean showLabel;
    public boolean isCanclose;
    private List<PicArrBean> picArr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink_right() {
        return link_right;
    }

    public void setLink_right(String link_right) {
        this.link_right = link_right;
    }

    public String getPic_right() {
        return pic_right;
    }

    public void setPic_right(String pic_right) {
        this.pic_right = pic_right;
    }

    public int getInfo_list_ad_style_type() {
        return info_list_ad_style_type;
    }

    public void setInfo_list_ad_style_type(int info_list_ad_style_type) {
        this.info_list_ad_style_type = info_list_ad_style_type;
    }

    public List<PicArrBean> getPicArr() {
        return picArr;
    }

    public void setPicArr(List<PicArrBean> picArr) {
        this.picArr = picArr;
    }

    /**
     * Unlike PicItem.PicArrBean, this picture type also keeps width and height. Both are 0 until
     * set, so an aspect ratio computed from them needs a zero check.
     */
    public static class PicArrBean {
        private String url;
        private int width;
        private int height;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
