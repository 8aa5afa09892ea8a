/*
 * Extends BaseModuleItem with one list of ColumnListBean entries, null until setItems; getItems
 * returns that same list, not a copy.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.specialcolumn.bean.ColumnListBean;

import java.util.List;

public class ColumnRecommendBean extends BaseModuleItem {
    private List<ColumnListBean> items;

    public List<ColumnListBean> getItems() {
        return items;
    }

    public void setItems(List<ColumnListBean> items) {
        this.items = items;
    }
}
