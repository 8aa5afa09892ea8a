/*
 * Takes a PicLinkLine, but bindView does nothing with it, so the empty FrameLayout made in the
 * constructor stays the whole view.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.PicLinkLine;

public class PicLinkLineScrollDataView extends DataView<PicLinkLine> {

    public PicLinkLineScrollDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(PicLinkLine data) {
    }
}
