package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.MeetRecommendItem;

public class MeetRecommendDataView extends DataView<MeetRecommendItem> {

    /**
     * The root is a new empty FrameLayout made from the context, so no layout resource is
     * inflated.
     */
    public MeetRecommendDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(MeetRecommendItem data) {
    }
}
