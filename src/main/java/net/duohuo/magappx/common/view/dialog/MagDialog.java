package net.duohuo.magappx.common.view.dialog;

import android.content.Context;
import android.text.TextUtils;

import net.duohuo.core.dialog.DialogImpl;

/**
 * The app's dialogs and toasts: the framework's, with no toast for an empty message.
 */
public class MagDialog extends DialogImpl {

    /**
     * An empty or null message shows no toast, so callers may pass a server message unchecked.
     */
    @Override
    public void showToastShort(Context context, String message) {
        if (!TextUtils.isEmpty(message)) {
            super.showToastShort(context, message);
        }
    }

    @Override
    public void showToastLong(Context context, String message) {
        if (!TextUtils.isEmpty(message)) {
            super.showToastLong(context, message);
        }
    }
}
