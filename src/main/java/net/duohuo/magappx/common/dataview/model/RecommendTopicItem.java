/*
 * Models a topic recommendation module on BaseModuleItem: a circle_ids string and a list of
 * entries. Each entry has a name, a link, a cover picture url, two ints and an expiry time string.
 * Entries extend UmEventData for that type's members, and the class only stores and returns
 * values.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.UmEventData;

import java.util.List;

public class RecommendTopicItem extends BaseModuleItem {
    /**
     * circle_ids is one string, and nothing here splits it into separate ids.
     */
    private String circle_ids;
    private List<ItemsBean> items;

    public String getCircle_ids() {
        return circle_ids;
    }

    public void setCircle_ids(String circle_ids) {
        this.circle_ids = circle_ids;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean extends UmEventData {
        private String name;
        private String link;
        private String cover_pic_url;
        /**
         * is_open_activity is an int, not a boolean, so it reads 0 until set, and what any nonzero
         * value means is up to the reader.
         */
        private int is_open_activity;
        private int watch_count;
        /**
         * expire_time is a string and is never compared with the current time here.
         */
        private String expire_time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getCover_pic_url() {
            return cover_pic_url;
        }

        public void setCover_pic_url(String cover_pic_url) {
            this.cover_pic_url = cover_pic_url;
        }

        public int getIs_open_activity() {
            return is_open_activity;
        }

        public void setIs_open_activity(int is_open_activity) {
            this.is_open_activity = is_open_activity;
        }

        public int getWatch_count() {
            return watch_count;
        }

        public void setWatch_count(int watch_count) {
            this.watch_count = watch_count;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }
    }
}
