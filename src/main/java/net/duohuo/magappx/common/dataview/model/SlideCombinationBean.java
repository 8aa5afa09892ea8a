/*
 * Data for a slide module joined with a top strip: the slides (picItems), their size and title
 * display, and the notice, info and weather content shown with them. It extends BaseModuleItem and
 * only holds values, set through setters or by direct assignment; nothing is computed or checked
 * here.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class SlideCombinationBean extends BaseModuleItem {
    /**
     * color is an int. This class neither checks it nor converts it.
     */
    private int color;
    /**
     * sw and sh are stored exactly as given, with no check that they are positive and nothing
     * relating one to the other.
     */
    private int sw;
    private int sh;
    private boolean pic_title_show;
    /**
     * Public fields like this one have no accessors and are read and written directly, with no
     * range check.
     */
    public int title_show_style;
    private String topModule;
    private String link;
    public int top_show_num;
    public int top_go_to;
    /**
     * notice_content2 and infoItems stay raw fastjson arrays, so each reader has to pick out and
     * type the keys it needs.
     */
    public JSONArray notice_content2;
    public JSONArray infoItems;
    /**
     * This reuses the weather type nested in WeatherItem, so both modules carry the same weather
     * fields.
     */
    public WeatherItem.WeatherInfo weatherInfo;
    /**
     * This is null until set, and getPicItems returns the stored list itself, so changes made
     * through it reach this bean.
     */
    private List<Item> picItems;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getSw() {
        return sw;
    }

    public void setSw(int sw) {
        this.sw = sw;
    }

    public int getSh() {
        return sh;
    }

    public void setSh(int sh) {
        this.sh = sh;
    }

    public boolean isPic_title_show() {
        return pic_title_show;
    }

    public void setPic_title_show(boolean pic_title_show) {
        this.pic_title_show = pic_title_show;
    }

    public String getTopModule() {
        return topModule;
    }

    public void setTopModule(String topModule) {
        this.topModule = topModule;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<Item> getPicItems() {
        return picItems;
    }

    public void setPicItems(List<Item> picItems) {
        this.picItems = picItems;
    }

    /**
     * One slide: its picture, text, link and optional video. uploadType is an Integer, so an
     * absent value stays null instead of becoming 0.
     */
    public static class Item {
        private String title;
        private String des;
        private String titlePic;
        private String link;
        private String videoUrl;
        private Integer uploadType;
        private String picThemeColor;
        /**
         * video_arr and picArr hold extra media for the slide, and either may be null.
         */
        private List<String> video_arr;
        private List<PicArrDTO> picArr;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getTitlePic() {
            return titlePic;
        }

        public void setTitlePic(String titlePic) {
            this.titlePic = titlePic;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public Integer getUploadType() {
            return uploadType;
        }

        public void setUploadType(Integer uploadType) {
            this.uploadType = uploadType;
        }

        public String getPicThemeColor() {
            return picThemeColor;
        }

        public void setPicThemeColor(String picThemeColor) {
            this.picThemeColor = picThemeColor;
        }

        public List<String> getVideo_arr() {
            return video_arr;
        }

        public void setVideo_arr(List<String> video_arr) {
            this.video_arr = video_arr;
        }

        public List<PicArrDTO> getPicArr() {
            return picArr;
        }

        public void setPicArr(List<PicArrDTO> picArr) {
            this.picArr = picArr;
        }

        /**
         * Wraps one picture address. A picArr entry carries only this url.
         */
        public static class PicArrDTO {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
