/*
 * Shows a red packet as an alert dialog and, when the user taps its open button, claims it on the
 * server. Either constructor fixes the type, key, title and description. show() builds the dialog
 * from them, and its open button calls open(), which posts the key and reports the outcome by
 * toast. The type picks the JSON field the key is read from, and also the endpoint and parameter
 * name used to claim it, so the two must agree.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.model.RedPacketItem;

/**
 * 分享或评论后弹出的红包,点"开"领取
 */
public class CommentRedPacketPopupWindow {
    public static final int TYPE_SHARE = 0;
    /**
     * Any type other than TYPE_REPLY, including values besides these two, takes the share path in
     * the constructor and in open().
     */
    public static final int TYPE_REPLY = 1;

    private final Activity activity;
    private final int type;
    private final String key;
    private final String title;
    private final String des;
    private OnopenCallback onopenCallback;

    public interface OnopenCallback {
        void onOpen();
    }

    /**
     * Always builds a share packet. A null item leaves key, title and description null, and show()
     * then falls back to its default texts.
     */
    public CommentRedPacketPopupWindow(Activity activity, RedPacketItem item) {
        this.activity = activity;
        this.type = TYPE_SHARE;
        this.key = item == null ? null : item.redPacketKey;
        this.title = item == null ? null : item.title;
        this.des = item == null ? null : item.des;
    }

    /**
     * Reads reply_redpacket_key for TYPE_REPLY and red_packet_key otherwise, matching the
     * parameter name that open() sends.
     */
    public CommentRedPacketPopupWindow(Activity activity, JSONObject replyRedPacket, int type) {
        this.activity = activity;
        this.type = type;
        this.key = SafeJsonUtil.getString(replyRedPacket, type == TYPE_REPLY ? "reply_redpacket_key" : "red_packet_key");
        this.title = SafeJsonUtil.getString(replyRedPacket, "title");
        this.des = SafeJsonUtil.getString(replyRedPacket, "des");
    }

    public void setOnopenCallback(OnopenCallback onopenCallback) {
        this.onopenCallback = onopenCallback;
    }

    public void show(Activity parent) {
        new AlertDialog.Builder(parent)
                .setTitle(TextUtils.isEmpty(title) ? "恭喜获得红包" : title)
                .setMessage(TextUtils.isEmpty(des) ? "点开领取红包" : des)
                .setNegativeButton("关闭", null)
                .setPositiveButton("开", (dialog, which) -> open())
                .show();
    }

    private void open() {
        // On failure it toasts the server's message and stops. On success it toasts the amount
        // from data.money, or a generic text if that is empty, and only then calls the callback.
        // Toasts go to the constructor's activity, not to the one passed to show().
        Net net = Net.url(type == TYPE_REPLY ? API.Common.replyreceiveRedPacket : API.Common.openRedPacket);
        net.param(type == TYPE_REPLY ? "reply_redpacket_key" : "red_packet_key", key);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    Ioc.get(IDialog.class).showToastShort(activity, result.msg());
                    return;
                }
                String money = SafeJsonUtil.getString(result.getData(), "money");
                Ioc.get(IDialog.class).showToastShort(activity, TextUtils.isEmpty(money) ? "领取成功" : "领到" + money + "元");
                if (onopenCallback != null) {
                    onopenCallback.onOpen();
                }
            }
        });
    }
}
