/*
 * Models a text navigation block: a topBlank value kept as a string and a list of entries. Each
 * entry has a title and a description, a colour string for each, and a link. Entries extend
 * UmEventData, so they carry its members as well. Unlike IconTextItem, this class does not extend
 * BaseModuleItem.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.UmEventData;

import java.util.List;

public class NavigatorTextItem {
    /**
     * topBlank is kept as text, and nothing here parses or checks it.
     */
    private String topBlank;
    private List<ItemsBean> items;

    public String getTopBlank() {
        return topBlank;
    }

    public void setTopBlank(String topBlank) {
        this.topBlank = topBlank;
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
         * Colours are stored as raw strings and are neither checked nor parsed here.
         */
        private String titleColor;
        private String des;
        private String desColor;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getDesColor() {
            return desColor;
        }

        public void setDesColor(String desColor) {
            this.desColor = desColor;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
