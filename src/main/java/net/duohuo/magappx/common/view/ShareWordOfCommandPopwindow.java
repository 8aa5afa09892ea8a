/*
 * Asks the server for a code word for a shared item and shows it in a dialog whose copy button
 * puts it on the clipboard. Toasts and the clipboard use the activity given to the constructor,
 * while the dialog is built on the activity passed to show. The request runs asynchronously, and
 * its result alone decides whether a toast, nothing, or the dialog appears.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * 口令分享:向服务器换取这条内容的口令,复制后可粘贴给好友
 */
public class ShareWordOfCommandPopwindow {
    private final Activity activity;
    private final Share share;

    public ShareWordOfCommandPopwindow(Activity activity, Share share) {
        this.activity = activity;
        this.share = share;
    }

    public void show(final Activity parent) {
        // With no share, no request is made.
        if (share == null) {
            return;
        }
        Net net = Net.url(API.Common.getCodeWord);
        // Uses url when originalUrl is null or empty.
        net.param("link", TextUtils.isEmpty(share.originalUrl) ? share.url : share.originalUrl);
        net.param("title", share.title);
        net.param("pic", share.pic);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    // On failure, the server's message is shown as a short toast.
                    Ioc.get(IDialog.class).showToastShort(activity, result.msg());
                    return;
                }
                final String word = SafeJsonUtil.getString(result.getData(), "code_word");
                // An empty word, or a parent that started finishing while the request ran, ends
                // here, so no dialog is attached to a closing activity.
                if (TextUtils.isEmpty(word) || parent.isFinishing()) {
                    return;
                }
                new AlertDialog.Builder(parent)
                        .setTitle("口令分享")
                        .setMessage(word)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("复制口令", (dialog, which) -> {
                            // Copies the same word the dialog shows, captured when the result
                            // arrived.
                            ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            clip.setPrimaryClip(ClipData.newPlainText(null, word));
                            Ioc.get(IDialog.class).showToastShort(activity, "口令已复制，快去粘贴给好友吧");
                        })
                        .show();
            }
        });
    }
}
