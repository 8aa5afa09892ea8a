/*
 * Nests share data inside GalleryBean. ShareInfoBean holds a title, a link and a list of
 * PicsListBean, each carrying a single tburl string. fastjson fills the list from pics_list
 * through @JSONField.
 */
package net.duohuo.magappx.picspecial.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class GalleryBean {
    public static class ShareInfoBean {
        private String title;
        private String link;
        /**
         * Starts null, and the setter stores whatever it is given, so callers must handle a null
         * list.
         */
        @JSONField(name = "pics_list")
        private List<PicsListBean> picsList;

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

        public List<PicsListBean> getPicsList() {
            return picsList;
        }

        public void setPicsList(List<PicsListBean> picsList) {
            this.picsList = picsList;
        }

        public static class PicsListBean {
            /**
             * The only value per picture; it is a plain string with no checks.
             */
            private String tburl;

            public String getTburl() {
                return tburl;
            }

            public void setTburl(String tburl) {
                this.tburl = tburl;
            }
        }
    }
}
