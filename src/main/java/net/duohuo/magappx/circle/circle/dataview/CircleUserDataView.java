/*
 * Builds its data view on a new, empty FrameLayout and binds nothing, so whatever item it
 * receives, the view stays blank.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;

public class CircleUserDataView extends DataView<Object> {

    public CircleUserDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(Object data) {
    }
}
