/*
 * Models a recommendation module on BaseModuleItem with a coverSet string and a list of entries.
 * Each entry holds a title, a from string, a picture url and a link. Entries extend UmEventData
 * for that type's members.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.UmEventData;

import java.util.List;

public class RecommendSubjectItem extends BaseModuleItem {
    /**
     * coverSet is plain text and is not checked here, so the values it may take are decided by the
     * code that reads it.
     */
    private String coverSet;
    private List<ItemsBean> items;

    public String getCoverSet() {
        return coverSet;
    }

    public void setCoverSet(String coverSet) {
        this.coverSet = coverSet;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean extends UmEventData {
        private String title;
        /**
         * from stays null until set, and getFrom returns it as is.
         */
        private String from;
        private String pic_url;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
