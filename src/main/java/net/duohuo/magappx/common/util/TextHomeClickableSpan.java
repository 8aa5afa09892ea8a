/*
 * Marks a stretch of text as a tap target. onClick builds a user-home route for the stored id with
 * UrlSchemeProxy and starts it, using the context held since construction rather than the tapped
 * widget's. updateDrawState draws the text in one fixed colour without underline.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import net.duohuo.core.build.UrlSchemeProxy;

/**
 * 点击跳到用户主页的文字
 */
public class TextHomeClickableSpan extends ClickableSpan {
    private final Context context;
    private final String userId;

    public TextHomeClickableSpan(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    @Override
    public void onClick(View widget) {
        UrlSchemeProxy.userHome(context).userId(userId).go();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#586b94"));
        ds.setUnderlineText(false);
    }
}
