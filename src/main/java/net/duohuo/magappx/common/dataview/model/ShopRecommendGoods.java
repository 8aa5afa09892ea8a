/*
 * Models a goods recommendation module on BaseModuleItem as a list of entries. Each entry has a
 * title, picture, price, price_line, ump_type_s and link, all strings. Entries extend UmEventData
 * for that type's members.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.UmEventData;

import java.util.List;

public class ShopRecommendGoods extends BaseModuleItem {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean extends UmEventData {
        private String title;
        private String pic;
        /**
         * price and price_line are strings, not numbers, so the caller must parse them before any
         * sum or comparison. A value such as '9.90' keeps its trailing zero.
         */
        private String price;
        private String price_line;
        /**
         * ump_type_s is passed through unchanged, and nothing here checks it.
         */
        private String ump_type_s;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_line() {
            return price_line;
        }

        public void setPrice_line(String price_line) {
            this.price_line = price_line;
        }

        public String getUmp_type_s() {
            return ump_type_s;
        }

        public void setUmp_type_s(String ump_type_s) {
            this.ump_type_s = ump_type_s;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
