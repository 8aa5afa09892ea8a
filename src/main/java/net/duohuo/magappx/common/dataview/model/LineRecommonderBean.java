/*
 * Keeps the module's items as untyped Objects, so each element must be cast before use.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

public class LineRecommonderBean extends BaseModuleItem {
    private List<Object> items;

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }
}
