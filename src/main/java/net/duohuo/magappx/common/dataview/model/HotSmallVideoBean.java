/*
 * Module item carrying a list of entries; on top of what UmEventData holds, each entry has an id,
 * title, link, a pcircle flag, a User and a list of thumbnail holders. All state is set and read
 * through plain accessors.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.UmEventData;

import java.util.List;

public class HotSmallVideoBean extends BaseModuleItem {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Each entry also inherits whatever UmEventData holds.
     */
    public static class ItemsBean extends UmEventData {
        private String id;
        private String title;
        private String link;
        /**
         * pcircle defaults to false; its getter is getPcircle rather than isPcircle.
         */
        private boolean pcircle;
        private User user;
        /**
         * Stays null until setPicsArrs is called; the getter hands back the stored list itself.
         */
        private List<PicsArrsBean> picsArrs;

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

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public boolean getPcircle() {
            return pcircle;
        }

        public void setPcircle(boolean pcircle) {
            this.pcircle = pcircle;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public List<PicsArrsBean> getPicsArrs() {
            return picsArrs;
        }

        public void setPicsArrs(List<PicsArrsBean> picsArrs) {
            this.picsArrs = picsArrs;
        }

        /**
         * One thumbnail entry that holds only the tburl string.
         */
        public static class PicsArrsBean {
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
