package net.duohuo.magappx.info.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.info.model.WeiBoInfoItem;

public class WeiBoInfoListDataView extends DataView<WeiBoInfoItem> {

    public WeiBoInfoListDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(WeiBoInfoItem data) {
    }
}
