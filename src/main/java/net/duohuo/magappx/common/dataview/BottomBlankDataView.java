/*
 * Turns a string holding a dp height into a spacer view. A positive number shows the view at that
 * height, and anything else hides it.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;

/**
 * The gap below a module: its value is the height in dp; none or 0 hides it.
 */
public class BottomBlankDataView extends DataView<String> {

    public BottomBlankDataView(Context context, View root) {
        super(context, root);
    }

    @Override
    public void bindView(String blank) {
        View view = getRootView();
        // Without a root view there is nothing to size, so binding is skipped.
        if (view == null) {
            return;
        }
        // The fallback of 0 means the view is hidden. For "12", dp is 12, the view is shown, and
        // its height becomes IUtil.dip2px of 12.
        int dp = SafeJsonUtil.getInteger(blank, 0);
        view.setVisibility(dp > 0 ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The height is left unchanged when the view is hidden, and also when it has no layout
        // params yet.
        if (dp > 0 && lp != null) {
            lp.height = IUtil.dip2px(context, dp);
            view.setLayoutParams(lp);
        }
    }
}
