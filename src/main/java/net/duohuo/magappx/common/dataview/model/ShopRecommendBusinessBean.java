/*
 * Models a shop recommendation module on BaseModuleItem as a list of entries, each with a title,
 * picture and link as strings. Entries extend UmEventData for that type's members.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.UmEventData;

import java.util.List;

public class ShopRecommendBusinessBean extends BaseModuleItem {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Has the same fields as IconTextItem.ItemsBean except des, yet the two are separate types, so
     * neither can stand in for the other.
     */
    public static class ItemsBean extends UmEventData {
        private String title;
        private String pic;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
