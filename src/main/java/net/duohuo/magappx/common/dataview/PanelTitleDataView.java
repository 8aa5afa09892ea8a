/*
 * Data view for a Title item whose root is a fresh empty FrameLayout; bindView ignores its data,
 * so nothing is ever drawn.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.Title;

public class PanelTitleDataView extends DataView<Title> {

    public PanelTitleDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(Title data) {
    }
}
