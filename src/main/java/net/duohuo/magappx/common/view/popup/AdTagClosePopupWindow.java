/*
 * setAdTag sets up an ad tag image. It shows or hides the tag by showLabel and gives it an
 * accessibility description. Only when the tag is both shown and closable, a tap opens a new popup
 * below it holding one close text. Tapping that text dismisses the popup, then calls the callback.
 * The constructor is private, so popups come only from those taps.
 */
package net.duohuo.magappx.common.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * The "ad" tag on a picture ad; where the ad may be closed, a tap on the tag offers to close it.
 */
public class AdTagClosePopupWindow extends PopupWindow {

    public interface AdClosecallback {
        void callback();
    }

    private AdTagClosePopupWindow(Context context, final AdClosecallback callback) {
        super(context);
        TextView closeV = new TextView(context);
        int pad = IUtil.dip2px(context, 10);
        closeV.setPadding(pad, pad, pad, pad);
        closeV.setText(R.string.ad_tag_close);
        closeV.setBackgroundColor(0xffffffff);
        closeV.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.callback();
            }
        });
        setContentView(closeV);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null, transparent background together with outside touchable lets a touch outside
        // dismiss the popup on every platform level.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public static void setAdTag(ImageView adTag, boolean showLabel, boolean canClose, AdClosecallback callback) {
        // A null tag is ignored.
        if (adTag == null) {
            return;
        }
        adTag.setVisibility(showLabel ? View.VISIBLE : View.GONE);
        adTag.setContentDescription(adTag.getContext().getString(R.string.ad_tag_label));
        if (showLabel && canClose) {
            adTag.setOnClickListener(v -> new AdTagClosePopupWindow(v.getContext(), callback).showAsDropDown(v));
        } else {
            // setOnClickListener makes a view clickable even with a null listener, so
            // setClickable(false) must come after it for a tag that an earlier call made closable.
            adTag.setOnClickListener(null);
            adTag.setClickable(false);
        }
    }
}
