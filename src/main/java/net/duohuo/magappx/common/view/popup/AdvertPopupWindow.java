/*
 * A dialog with a transparent window showing the first ad's first picture in a 300 dp square, with
 * a 32 dp close icon at the top end corner. Tapping the picture dismisses the dialog and opens the
 * ad's link; tapping the icon only dismisses it. Only the first entry of the list is used.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.PicAd;

/**
 * The index popup ad: the first ad's picture; a tap opens its link, the cross closes it.
 */
public class AdvertPopupWindow extends Dialog {

    public AdvertPopupWindow(Context context, List<PicAd> ads) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The list must hold at least one ad: an empty list throws IndexOutOfBoundsException here,
        // and a null list a NullPointerException.
        PicAd ad = ads.get(0);
        FrameLayout root = new FrameLayout(context);
        int size = IUtil.dip2px(context, 300);
        FrescoImageView picV = new FrescoImageView(context);
        // An ad without pictures leaves the view blank, but it still opens the link when tapped.
        if (ad.getPics() != null && !ad.getPics().isEmpty()) {
            picV.loadView(ad.getPics().get(0).getUrl(), R.color.transparent);
        }
        picV.setOnClickListener(v -> {
            dismiss();
            UrlScheme.toUrl(context, ad.getLink());
        });
        root.addView(picV, new FrameLayout.LayoutParams(size, size));
        ImageView closeV = new ImageView(context);
        closeV.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeV.setOnClickListener(v -> dismiss());
        // END with no vertical gravity places the icon at the top, on the end side.
        root.addView(closeV, new FrameLayout.LayoutParams(IUtil.dip2px(context, 32), IUtil.dip2px(context, 32), Gravity.END));
        setContentView(root);
    }

    /**
     * A finishing activity shows nothing.
     */
    public void show(Activity activity) {
        if (!activity.isFinishing()) {
            show();
        }
    }
}
