package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ScreenShotActivity;

/**
 * Offers to share the screenshot just taken; a tap opens the screenshot sharing screen.
 */
public class ScreenShotPopupWindow extends PopupWindow {

    String imagePath;

    public ScreenShotPopupWindow(Activity activity) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView shareV = new TextView(activity);
        int pad = IUtil.dip2px(activity, 10);
        shareV.setPadding(pad, pad, pad, pad);
        shareV.setText(R.string.screen_shot_share);
        shareV.setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(activity, ScreenShotActivity.class);
            intent.putExtra("imagePath", imagePath);
            activity.startActivity(intent);
        });
        setContentView(shareV);
        setOutsideTouchable(true);
    }
}
