/*
 * Builds a dialog in code: a vertical box with centred gravity holds a default ProgressBar above a
 * TextView showing the given message.
 */
package net.duohuo.magappx.chat.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * A small loading dialog: a spinner and its message.
 */
public class CustomerDialog extends Dialog {

    public CustomerDialog(Context context, String message) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = IUtil.dip2px(context, 20);
        // The same converted value of 20 is applied on all four sides.
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        TextView messageV = new TextView(context);
        messageV.setText(message);
        box.addView(messageV);
        // The box built above becomes the whole content view, so no layout resource is needed.
        setContentView(box);
    }
}
