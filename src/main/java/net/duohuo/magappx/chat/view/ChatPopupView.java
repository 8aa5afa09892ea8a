/*
 * Inflates chat_popup_view into a focusable, wrap-content popup whose two entries each dismiss it
 * before opening their page. The create-group entry stays visible until
 * setSetupLayoutVisible(false) hides it, so the caller decides when it shows.
 */
package net.duohuo.magappx.chat.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;

/**
 * The message tab's menu: create a group chat (where the site lets users create groups) or search
 * for users.
 */
public class ChatPopupView extends PopupWindow {

    View setupLayoutV;

    public ChatPopupView(final Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.chat_popup_view, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        // Outside touches dismiss the popup; a background drawable, here transparent, is needed
        // for that on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0));
        View root = getContentView();
        setupLayoutV = root.findViewById(R.id.chat_popup_setup);
        setupLayoutV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first keeps the popup from lingering over the page the scheme opens.
                dismiss();
                UrlSchemeProxy.groupChatCreate(activity).go();
            }
        });
        root.findViewById(R.id.chat_popup_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                UrlSchemeProxy.usersearch(activity).go();
            }
        });
    }

    public void setSetupLayoutVisible(boolean visible) {
        setupLayoutV.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
