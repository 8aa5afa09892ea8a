/*
 * A data view for FindItem built on an empty FrameLayout; bindView ignores its data, so nothing is
 * shown.
 */
package net.duohuo.magappx.find.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.find.model.FindItem;

public class FindItemDataView extends DataView<FindItem> {

    public FindItemDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(FindItem data) {
    }
}
