/*
 * A text module: a list of entries, each with a title, a picture, a label given as text or
 * picture, and a link. The entries extend UmEventData, so each one also carries whatever that base
 * type holds.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.UmEventData;

import java.util.List;

public class TextComponentItem extends BaseModuleItem {
    /**
     * This is null until set, and the getter returns this list itself rather than a copy.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * A label can come as text (labeltext) or as a picture (labelpic). Nothing here decides which
     * one wins when both are set.
     */
    public static class ItemsBean extends UmEventData {
        private String title;
        private String pic;
        private String labeltext;
        private String labelpic;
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

        public String getLabeltext() {
            return labeltext;
        }

        public void setLabeltext(String labeltext) {
            this.labeltext = labeltext;
        }

        public String getLabelpic() {
            return labelpic;
        }

        public void setLabelpic(String labelpic) {
            this.labelpic = labelpic;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
