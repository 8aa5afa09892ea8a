/*
 * Data view for RecommendUserItem whose root is an empty FrameLayout from the constructor;
 * bindView does nothing with the item it gets.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.RecommendUserItem;

public class RecommendUserVerticalDataView extends DataView<RecommendUserItem> {

    public RecommendUserVerticalDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(RecommendUserItem data) {
    }
}
