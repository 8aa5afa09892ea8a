package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.circle.show.model.ShowItem;

public class InfoStypleShowItemDataView extends DataView<ShowItem> {

    public InfoStypleShowItemDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(ShowItem data) {
    }
}
