/*
 * Data view typed for PicNoticeBean; the root is a childless FrameLayout from the constructor, and
 * bindView ignores the bean, leaving the view empty.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.PicNoticeBean;

public class PicNoticeCombinationDataview extends DataView<PicNoticeBean> {

    public PicNoticeCombinationDataview(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(PicNoticeBean data) {
    }
}
