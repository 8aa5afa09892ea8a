/*
 * Gives ClassifyContentBean a DataView whose root is an empty FrameLayout. bindView leaves it
 * untouched, whatever data is bound.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.ClassifyContentBean;

public class ClassifyContentDataView extends DataView<ClassifyContentBean> {

    public ClassifyContentDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(ClassifyContentBean data) {
    }
}
