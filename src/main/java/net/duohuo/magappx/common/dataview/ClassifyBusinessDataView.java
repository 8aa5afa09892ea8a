/*
 * Gives ClassifyBusinessBean a DataView rooted in an empty new FrameLayout. bindView ignores the
 * bean, so nothing is drawn.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.ClassifyBusinessBean;

public class ClassifyBusinessDataView extends DataView<ClassifyBusinessBean> {

    public ClassifyBusinessDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(ClassifyBusinessBean data) {
    }
}
