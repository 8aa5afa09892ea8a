/*
 * Gives Title rows an empty FrameLayout as their view; bindView leaves it unchanged.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.Title;

public class CircleTitleDataView extends DataView<Title> {

    public CircleTitleDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(Title data) {
    }
}
