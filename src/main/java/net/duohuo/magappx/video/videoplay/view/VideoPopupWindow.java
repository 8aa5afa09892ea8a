/*
 * A bottom popup that wraps a content view, with a white background. It closes on an outside
 * touch, and show does nothing when the activity is missing or finishing.
 */
package net.duohuo.magappx.video.videoplay.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import net.duohuo.core.util.IUtil;

/**
 * 视频上从底部弹出的面板(如评论列表),占屏幕高度的 2/3,点外面关闭
 */
public class VideoPopupWindow extends PopupWindow {

    public VideoPopupWindow(Activity activity, ViewGroup contentView) {
        // The height is fixed when the popup is built; for example, a 1920-pixel display gives
        // 1280. The final true makes the popup focusable, so Back also dismisses it.
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, IUtil.getDisplayHeight() * 2 / 3, true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setOutsideTouchable(true);
    }

    public void show(Activity activity) {
        // Showing a window for a finishing activity would fail, so that case is skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
