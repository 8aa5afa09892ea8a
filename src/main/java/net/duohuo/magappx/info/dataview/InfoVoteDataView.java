/*
 * A data view for InfoItem whose root is an empty FrameLayout; bindView does nothing, so no data
 * is shown.
 */
package net.duohuo.magappx.info.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.info.model.InfoItem;

public class InfoVoteDataView extends DataView<InfoItem> {

    public InfoVoteDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(InfoItem data) {
    }
}
