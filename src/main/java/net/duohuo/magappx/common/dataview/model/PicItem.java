/*
 * Holds a picture entry: a title, a link, two public flags and a list of picture urls.
 * PicSlideItem keeps a list of these, and the class extends UmEventData for that type's members.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.UmEventData;

import java.util.List;

public class PicItem extends UmEventData {
    private String title;
    private String link;
    public boolean showLabel;
    public boolean isCanclose;
    private List<PicArrBean> picArr;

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

    public List<PicArrBean> getPicArr() {
        return picArr;
    }

    public void setPicArr(List<PicArrBean> picArr) {
        this.picArr = picArr;
    }

    /**
     * These pictures carry only a url with no size, unlike PicAdItem.PicArrBean.
     */
    public static class PicArrBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
