package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.IframeBean;

public class IframeDataView extends DataView<IframeBean> {

    /**
     * The root is a new empty FrameLayout, so no layout resource is inflated.
     */
    public IframeDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(IframeBean data) {
    }
}
