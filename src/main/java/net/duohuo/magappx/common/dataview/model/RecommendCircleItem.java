/*
 * Models a circle recommendation module on BaseModuleItem: a list of circles, each with a name,
 * icon url, short description and link. Each entry extends UmEventData for that type's members.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.UmEventData;

import java.util.List;

public class RecommendCircleItem extends BaseModuleItem {
    private List<ItemsBean> items;

    /**
     * Returns the stored list itself rather than a copy, so changes made to it show in this
     * object.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * All four fields are strings that stay null until set, and nothing here supplies a default
     * icon or description.
     */
    public static class ItemsBean extends UmEventData {
        private String name;
        private String icon_url;
        private String simple_des;
        private String link;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getSimple_des() {
            return simple_des;
        }

        public void setSimple_des(String simple_des) {
            this.simple_des = simple_des;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
