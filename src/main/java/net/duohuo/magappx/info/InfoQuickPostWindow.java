/*
 * Builds a popup whose only content is a white, full-width text view with padding; tapping it
 * dismisses the popup. The window is focusable and accepts touches outside itself. show() places
 * it at the bottom of the activity's decor view, with no offset.
 */
package net.duohuo.magappx.info;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * The quick post panel of a channel, shown at the bottom of the screen; a tap closes it.
 */
public class InfoQuickPostWindow extends PopupWindow {

    private final Activity activity;

    public InfoQuickPostWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        TextView closeV = new TextView(activity);
        // The padding is 16dp converted to pixels for this activity, and it is applied on all four
        // sides.
        int pad = IUtil.dip2px(activity, 16);
        closeV.setPadding(pad, pad, pad, pad);
        closeV.setGravity(Gravity.CENTER);
        closeV.setText(R.string.quick_post_close);
        closeV.setBackgroundColor(0xffffffff);
        closeV.setOnClickListener(v -> dismiss());
        setContentView(closeV);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background, together with setOutsideTouchable, lets a tap outside the
        // window dismiss it too.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show() {
        // The decor view serves only as the anchor for the window token. Gravity.BOTTOM with
        // offsets of 0 pins the popup to the screen's bottom edge.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
