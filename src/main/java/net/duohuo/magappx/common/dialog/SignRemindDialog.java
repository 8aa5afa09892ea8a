/*
 * Builds the dialog entirely in code: a padded vertical layout with one text row per JSON item,
 * where clicking a row closes the dialog and passes that row's link to UrlScheme. getDay formats a
 * time as a day string for callers.
 */
package net.duohuo.magappx.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * Today's sign-in reminder: each item of the list (its title) as a row that opens its link.
 */
public class SignRemindDialog extends Dialog {

    /**
     * Takes milliseconds since the epoch and returns a zero-padded year-month-day string,
     * formatted in the default time zone.
     */
    public static String getDay(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    public SignRemindDialog(Activity activity, JSONArray list) {
        super(activity);
        setTitle(R.string.sign_remind_title);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = IUtil.dip2px(activity, 16);
        root.setPadding(pad, pad, pad, pad);
        // A null list gives an empty dialog rather than an error. Each entry has to be a JSON
        // object.
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject item = list.getJSONObject(i);
            TextView row = new TextView(activity);
            row.setPadding(0, pad / 2, 0, pad / 2);
            // The row falls back to the content key when title is null or empty.
            row.setText(TextUtils.isEmpty(item.getString("title")) ? item.getString("content") : item.getString("title"));
            // The link is read before the listener is built, so each click uses its own row's
            // link. A null link is passed on to UrlScheme unchanged.
            String link = item.getString("link");
            row.setOnClickListener(v -> {
                dismiss();
                UrlScheme.toUrl(activity, link);
            });
            root.addView(row);
        }
        setContentView(root);
    }
}
