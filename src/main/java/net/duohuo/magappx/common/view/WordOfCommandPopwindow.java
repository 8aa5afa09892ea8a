/*
 * Builds a dialog in code from a JSON object with the keys title, content and link: a title line,
 * the content text, and a button that dismisses the dialog and opens the link through UrlScheme.
 * show(Activity) shows it only while the given activity is alive and not finishing.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * What a code word found on the clipboard stands for: its title and content, and a button that
 * opens its link.
 */
public class WordOfCommandPopwindow extends Dialog {

    public WordOfCommandPopwindow(MagBaseActivity activity, JSONObject data) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = IUtil.dip2px(activity, 16);
        root.setPadding(pad, pad, pad, pad);
        TextView titleV = new TextView(activity);
        // Without a unit, the size is taken in sp.
        titleV.setTextSize(17);
        titleV.setText(SafeJsonUtil.getString(data, "title"));
        root.addView(titleV);
        TextView contentV = new TextView(activity);
        contentV.setText(SafeJsonUtil.getString(data, "content"));
        root.addView(contentV);
        String link = SafeJsonUtil.getString(data, "link");
        Button open = new Button(activity);
        open.setText(R.string.push_look);
        // Disabled when the link is empty, so a tap never passes an empty link on.
        open.setEnabled(!TextUtils.isEmpty(link));
        open.setOnClickListener(v -> {
            dismiss();
            UrlScheme.toUrl(activity, link);
        });
        root.addView(open);
        setContentView(root);
    }

    /**
     * The activity is only checked here; the dialog's context was fixed in the constructor. A null
     * or finishing activity shows nothing.
     */
    public void show(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            show();
        }
    }
}
