/*
 * PicNavigatorItem data view: the constructor supplies a bare FrameLayout root and bindView is
 * empty, so the item's fields are never shown.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.PicNavigatorItem;

public class PicNavigatorDataView extends DataView<PicNavigatorItem> {

    public PicNavigatorDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(PicNavigatorItem data) {
    }
}
