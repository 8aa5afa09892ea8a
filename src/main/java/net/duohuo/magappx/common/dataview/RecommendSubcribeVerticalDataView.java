/*
 * RecommendSubscribeItem view whose constructor wraps a new empty FrameLayout; bindView has no
 * body, so any item bound leaves the layout blank and unchanged.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.RecommendSubscribeItem;

public class RecommendSubcribeVerticalDataView extends DataView<RecommendSubscribeItem> {

    public RecommendSubcribeVerticalDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(RecommendSubscribeItem data) {
    }
}
