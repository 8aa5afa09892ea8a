/*
 * Asks the user to confirm, then sends a Share to a chat conversation as one card message. The
 * activity, share and conversation are fixed at construction. show opens an AlertDialog whose
 * positive button calls send. send packs the share fields into a JSON string and posts it with the
 * conversation id through Net. The server result is reported only as a toast, with no retry.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;

/**
 * 把分享内容以卡片消息发给一个聊天会话,发送前确认
 */
public class ShareToChatPopWindow {
    private final Activity activity;
    private final Share share;
    private final MagappChatConversation conversation;

    /**
     * activity is kept for the result toast. The dialog uses the separate parent passed to show,
     * so the two may differ.
     */
    public ShareToChatPopWindow(Activity activity, Share share, MagappChatConversation conversation) {
        this.activity = activity;
        this.share = share;
        this.conversation = conversation;
    }

    public void show(Activity parent) {
        // TextUtils.isEmpty treats null and "" alike, so a missing title falls back to the url.
        // The cancel button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(parent)
                .setTitle("发送给")
                .setMessage(TextUtils.isEmpty(share.title) ? share.url : share.title)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", (dialog, which) -> send())
                .show();
    }

    private void send() {
        // The card keys title, des, pic, link and type_text travel as one JSON string in the
        // content parameter.
        JSONObject card = new JSONObject();
        card.put("title", share.title);
        card.put("des", share.description);
        card.put("pic", share.pic);
        card.put("link", share.url);
        card.put("type_text", share.typeText);
        Net net = Net.url(API.Chat.sendMessage);
        // The conversation id is sent under to_user_id, and type "share" marks the message as a
        // card.
        net.param("to_user_id", conversation.getConversation().conversationId);
        net.param("type", "share");
        net.param("content", card.toJSONString());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // success() decides between the two toast texts. Nothing else happens on failure.
                Ioc.get(IDialog.class).showToastShort(activity, result.success() ? "分享成功" : "分享失败");
            }
        });
    }
}
