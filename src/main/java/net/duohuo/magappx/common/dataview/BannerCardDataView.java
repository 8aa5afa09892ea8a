/*
 * Gives BannerCardItem a DataView whose root is an empty new FrameLayout. bindView ignores its
 * data, so the view stays blank.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.BannerCardItem;

public class BannerCardDataView extends DataView<BannerCardItem> {

    public BannerCardDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(BannerCardItem data) {
    }
}
