/*
 * Popup with a single copy label shown near a pressed point: x and y are the press offset inside
 * the anchor view, show turns them into screen coordinates, and a tap is handed to an optional
 * OnClickCallback.
 */
package net.duohuo.magappx.circle.show.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * 长按文字时在按下的位置弹出的"复制"
 */
public class CoupPopWin extends PopupWindow {
    private final int x;
    private final int y;
    private OnClickCallback onClickCallback;

    public interface OnClickCallback {
        void onClic();
    }

    public CoupPopWin(Context context, int x, int y) {
        super(new TextView(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.x = x;
        this.y = y;
        // The content view given to super is this TextView, so the cast holds.
        TextView copyV = (TextView) getContentView();
        int padding = IUtil.dip2px(context, 8);
        copyV.setPadding(padding * 2, padding, padding * 2, padding);
        copyV.setText("复制");
        copyV.setTextColor(Color.WHITE);
        copyV.setBackgroundColor(Color.parseColor("#cc000000"));
        copyV.setOnClickListener(v -> {
            // A tap before a callback is set does nothing; the popup does not dismiss itself here.
            if (onClickCallback != null) {
                onClickCallback.onClic();
            }
        });
        setFocusable(true);
        // Focusable, outside-touchable and a non-null background together let a tap outside close
        // the popup.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Example: anchor at screen (0, 500), press at (120, 60), 40dp = 120px at density 3, so
        // the popup sits at (120, 440), above the finger.
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + x, location[1] + y - IUtil.dip2px(anchor.getContext(), 40));
    }
}
