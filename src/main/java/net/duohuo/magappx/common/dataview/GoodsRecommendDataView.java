/*
 * Gives GoodsRecommendBean a DataView rooted in an empty new FrameLayout. bindView does nothing,
 * so bound goods data shows nothing.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.GoodsRecommendBean;

public class GoodsRecommendDataView extends DataView<GoodsRecommendBean> {

    public GoodsRecommendDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(GoodsRecommendBean data) {
    }
}
