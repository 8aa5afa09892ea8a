/*
 * A bottom popup built from popup_push_permission whose open and close buttons report true or
 * false to the listener.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import net.duohuo.magapp.R;

/**
 * Asks the user to turn on the app's notifications; the listener hears open or not.
 */
public class PushPopupWindow extends PopupWindow {

    public interface PushPopupClickListener {
        void openNotification(boolean open);
    }

    private PushPopupClickListener listener;

    public PushPopupWindow(Activity activity) {
        // The last argument makes the window focusable, and the transparent drawable set next
        // gives it no background of its own.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_push_permission, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        // Neither button dismisses the window here, and with no listener set the taps do nothing.
        view.findViewById(R.id.push_open).setOnClickListener(v -> {
            if (listener != null) {
                listener.openNotification(true);
            }
        });
        view.findViewById(R.id.push_close).setOnClickListener(v -> {
            if (listener != null) {
                listener.openNotification(false);
            }
        });
    }

    public void setListener(PushPopupClickListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        // Anchors to the activity's decor view at the bottom, spanning the full width.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
