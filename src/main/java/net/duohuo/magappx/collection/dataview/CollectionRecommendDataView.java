/*
 * Declares a data view for RecommendCollectionBean built on a FrameLayout created in code. Its
 * bindView has an empty body, so no data reaches the screen.
 */
package net.duohuo.magappx.collection.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.collection.bean.RecommendCollectionBean;

public class CollectionRecommendDataView extends DataView<RecommendCollectionBean> {

    public CollectionRecommendDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(RecommendCollectionBean data) {
    }
}
