/*
 * Lists a module's entries, each exactly an IconTextItem.ItemsBean with a title, description,
 * picture and link.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

public class MixNavigationItem extends BaseModuleItem {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean extends IconTextItem.ItemsBean {
    }
}
