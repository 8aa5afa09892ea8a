/*
 * A wrap-sized popup holding one white text on a dark shape. Constructing it starts a screenshot
 * listener bound to the given activity. Each reported screenshot path is stored, and the popup is
 * shown centred on the end edge. A tap dismisses it and opens ScreenShotActivity with the path in
 * the imagePath extra. When the activity is destroyed, listening stops and the popup is dismissed.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ScreenShotActivity;
import net.duohuo.magappx.common.listener.ScreenShotListenManager;
import net.duohuo.magappx.common.util.ShapeUtil;

/**
 * Offers to share the screenshot just taken; a tap opens the screenshot sharing screen.
 * Watches for screenshots from its creation until its screen is destroyed.
 */
public class ScreenShotPopupWindow extends PopupWindow {

    /**
     * The latest reported path, read when the tap happens; after a second screenshot, a tap sends
     * the newer one.
     */
    String imagePath;

    public ScreenShotPopupWindow(Activity activity) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView shareV = new TextView(activity);
        int pad = IUtil.dip2px(activity, 10);
        shareV.setPadding(pad, pad, pad, pad);
        shareV.setText(R.string.screen_shot_share);
        shareV.setTextColor(Color.WHITE);
        ShapeUtil.shapeRect(shareV, pad / 2, "#CC333333");
        shareV.setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(activity, ScreenShotActivity.class);
            intent.putExtra("imagePath", imagePath);
            activity.startActivity(intent);
        });
        setContentView(shareV);
        setOutsideTouchable(true);

        ScreenShotListenManager manager = new ScreenShotListenManager();
        manager.startListen(activity, path -> {
            imagePath = path;
            // A finishing activity only records the path; no popup is shown on it.
            if (!activity.isFinishing()) {
                showAtLocation(activity.getWindow().getDecorView(), Gravity.END | Gravity.CENTER_VERTICAL, 0, 0);
            }
        });
        // stopListen and dismiss run when the activity manager reports this activity destroyed,
        // ending the watch that startListen began.
        Ioc.get(ActivityManager.class).registerLifecycle(activity, new ActivityManager.CallBack() {
            @Override
            public void onDestroy(Context context) {
                manager.stopListen();
                dismiss();
            }
        });
    }
}
