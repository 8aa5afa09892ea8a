package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;

/**
 * The gap above a module: its value is the height in dp; none or 0 hides it.
 */
public class TopBlankDataView extends BottomBlankDataView {

    /**
     * This adds nothing to BottomBlankDataView; all behaviour is inherited.
     */
    public TopBlankDataView(Context context, View root) {
        super(context, root);
    }
}
