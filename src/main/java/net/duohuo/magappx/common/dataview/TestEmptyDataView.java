/*
 * Data view accepting any Object and rendering nothing: an empty FrameLayout root and a bindView
 * with no body.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;

public class TestEmptyDataView extends DataView<Object> {

    public TestEmptyDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(Object data) {
    }
}
