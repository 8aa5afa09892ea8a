/*
 * Data view over PicListBean with an empty FrameLayout as root; bindView changes nothing on screen
 * for any value it is given.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.PicListBean;

public class PicListDataView extends DataView<PicListBean> {

    public PicListDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(PicListBean data) {
    }
}
