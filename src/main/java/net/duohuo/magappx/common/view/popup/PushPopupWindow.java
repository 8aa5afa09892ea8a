/*
 * A dialog for a push message. The constructor only stores the values; the views are built in
 * onCreate from the popup_push_message layout, so they exist only once the dialog is first shown.
 * The look button runs the callback, dismisses the dialog, then opens the link if it is not empty.
 * The close button only dismisses, without calling the callback.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * A push message shown over the app: its title and text; "look" opens its link.
 */
public class PushPopupWindow extends Dialog {

    public interface Callback {
        void callBack();
    }

    private final Activity activity;
    private final String title;
    private final String text;
    private final String link;
    private final Callback callback;

    public PushPopupWindow(Activity activity, String title, String text, String link, Callback callback) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.text = text;
        this.link = link;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.popup_push_message);
        ((TextView) findViewById(R.id.push_title)).setText(title);
        ((TextView) findViewById(R.id.push_text)).setText(text);
        // The callback runs before dismissing and navigating, and it runs even when the link is
        // empty.
        findViewById(R.id.push_look).setOnClickListener(v -> {
            if (callback != null) {
                callback.callBack();
            }
            dismiss();
            if (!TextUtils.isEmpty(link)) {
                UrlScheme.toUrl(activity, link);
            }
        });
        findViewById(R.id.push_close).setOnClickListener(v -> dismiss());
    }
}
