package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.circle.show.model.ShowItem;

public class ShowItemDataView extends DataView<ShowItem> {

    public ShowItemDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(ShowItem data) {
    }
}
