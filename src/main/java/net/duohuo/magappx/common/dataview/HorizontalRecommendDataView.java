/*
 * Gives LineRecommonderBean a DataView whose root is an empty FrameLayout. bindView ignores the
 * bean, so the view remains empty.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.LineRecommonderBean;

public class HorizontalRecommendDataView extends DataView<LineRecommonderBean> {

    public HorizontalRecommendDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(LineRecommonderBean data) {
    }
}
