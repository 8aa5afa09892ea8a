/*
 * Models a recommendation module on BaseModuleItem as a list of entries. Each entry has a title,
 * link, cover_pic_url and create_time_cp, all strings. Each entry extends UmEventData for that
 * type's members.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.UmEventData;

import java.util.List;

public class RecommendPartyItem extends BaseModuleItem {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * The entry fields stay null until set, and no getter supplies a default.
     */
    public static class ItemsBean extends UmEventData {
        private String title;
        private String link;
        private String cover_pic_url;
        /**
         * create_time_cp is kept as a string, and nothing here parses or formats it as a time.
         */
        private String create_time_cp;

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

        public String getCover_pic_url() {
            return cover_pic_url;
        }

        public void setCover_pic_url(String cover_pic_url) {
            this.cover_pic_url = cover_pic_url;
        }

        public String getCreate_time_cp() {
            return create_time_cp;
        }

        public void setCreate_time_cp(String create_time_cp) {
            this.create_time_cp = create_time_cp;
        }
    }
}
