/*
 * Shows a view built by the caller as a long toast pinned to the top of the screen across its full
 * width.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class GlobalToastUtil {

    public static void showTopToast(Context context, View contentView) {
        // The application context lets the toast outlive the calling activity.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(contentView);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }
}
