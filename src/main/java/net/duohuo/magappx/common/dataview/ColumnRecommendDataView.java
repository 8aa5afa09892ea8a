/*
 * Gives ColumnRecommendBean a DataView on an empty new FrameLayout. bindView does nothing with the
 * bean, so the view stays blank.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.ColumnRecommendBean;

public class ColumnRecommendDataView extends DataView<ColumnRecommendBean> {

    public ColumnRecommendDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(ColumnRecommendBean data) {
    }
}
