/*
 * Gives Html.fromHtml an image getter that returns a transparent ColorDrawable with zero-size
 * bounds for every source, so image tags take no space. One shared instance is created lazily on
 * first request.
 */
package net.duohuo.magappx.common.base;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * html里的图标图片:先占一个行高大小的位置
 */
public class IconImageGet implements Html.ImageGetter {
    private static IconImageGet instance;

    public static IconImageGet instance() {
        if (instance == null) {
            instance = new IconImageGet();
        }
        return instance;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = new ColorDrawable(0);
        drawable.setBounds(0, 0, 0, 0);
        return drawable;
    }
}
