/*
 * Gives BannerItem a DataView on a fresh empty FrameLayout. bindView does nothing, so bound data
 * never changes the screen.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.BannerItem;

public class BannerDataView extends DataView<BannerItem> {

    public BannerDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(BannerItem data) {
    }
}
