/*
 * Gives CircleItem rows an empty FrameLayout as their view; bindView leaves it unchanged.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;

public class CircleDataView extends DataView<CircleItem> {

    public CircleDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(CircleItem data) {
    }
}
