/*
 * Models a recommendation module on BaseModuleItem as a list of entries. Each entry has an id, a
 * link, a video url, two flags, a User and a list of picture thumbnails. Each entry extends
 * UmEventData for that type's members, and values pass through the getters and setters unchanged.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.UmEventData;

import java.util.List;

public class RecommendHotBaskItem extends BaseModuleItem {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean extends UmEventData {
        private String id;
        private String link;
        private String video_url;
        /**
         * Both flags are primitive booleans, so unset flags read false. The getter for pcircle
         * uses the get prefix, while the one for is_applaud uses the is prefix.
         */
        private boolean is_applaud;
        private boolean pcircle;
        /**
         * user is null until set, so callers must check it before reading its fields.
         */
        private User user;
        private List<PicsArrBean> pics_arr;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public boolean isIs_applaud() {
            return is_applaud;
        }

        public void setIs_applaud(boolean is_applaud) {
            this.is_applaud = is_applaud;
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

        public List<PicsArrBean> getPics_arr() {
            return pics_arr;
        }

        public void setPics_arr(List<PicsArrBean> pics_arr) {
            this.pics_arr = pics_arr;
        }

        /**
         * Each picture keeps only a thumbnail url, with no full-size url and no dimensions.
         */
        public static class PicsArrBean {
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
