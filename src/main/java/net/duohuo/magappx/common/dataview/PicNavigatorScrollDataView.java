/*
 * Binds PicNavigatorScrollItem values to nothing: its root is a FrameLayout created in the
 * constructor with no children, and bindView returns without reading the item.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.PicNavigatorScrollItem;

public class PicNavigatorScrollDataView extends DataView<PicNavigatorScrollItem> {

    public PicNavigatorScrollDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(PicNavigatorScrollItem data) {
    }
}
