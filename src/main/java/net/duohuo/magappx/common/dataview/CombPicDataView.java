/*
 * Gives CombPicItem a DataView whose root is an empty FrameLayout. bindView ignores the item, so
 * the screen does not change.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

public class CombPicDataView extends DataView<CombPicItem> {

    public CombPicDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(CombPicItem data) {
    }
}
