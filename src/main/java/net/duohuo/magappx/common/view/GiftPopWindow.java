/*
 * Lets the user pick a gift and send it to a user for a given source. show() fetches the available
 * gifts and lists each one as name and price in an item dialog. The chosen entry goes to give(),
 * which posts it with the recipient, source id and source fixed at construction. Errors and
 * results are reported by toast, and the listener hears only of a successful gift.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;

/**
 * 送礼物:列出可送的礼物,选中后送给作者
 */
public class GiftPopWindow {
    private final Activity activity;
    private final String userId;
    private final String sourceId;
    private final int source;
    private OnUserGivingGiftListener onUserGivingGiftListener;

    public interface OnUserGivingGiftListener {
        void onGivingGiftListener(JSONObject data);

        void onUserGivingGiftListener(JSONObject user);
    }

    /**
     * userId is the recipient and is sent as to_user_id; sourceId and source are sent as given.
     */
    public GiftPopWindow(Activity activity, String userId, String sourceId, int source) {
        this.activity = activity;
        this.userId = userId;
        this.sourceId = sourceId;
        this.source = source;
    }

    public void setOnUserGivingGiftListener(OnUserGivingGiftListener onUserGivingGiftListener) {
        this.onUserGivingGiftListener = onUserGivingGiftListener;
    }

    public void show(final Activity parent) {
        Net net = Net.url(API.Common.giftAllAvailableList);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    Ioc.get(IDialog.class).showToastShort(activity, result.msg());
                    return;
                }
                final JSONArray gifts = result.getList();
                // A null or empty list ends with a toast and no dialog.
                if (gifts == null || gifts.isEmpty()) {
                    Ioc.get(IDialog.class).showToastShort(activity, "暂无可送的礼物");
                    return;
                }
                CharSequence[] names = new CharSequence[gifts.size()];
                for (int i = 0; i < gifts.size(); i++) {
                    JSONObject gift = SafeJsonUtil.getJSONObjectFromArray(gifts, i);
                    // The label is the name and price joined by two spaces, kept in list order, so
                    // the dialog's index maps straight back into gifts.
                    names[i] = SafeJsonUtil.getString(gift, "name") + "  " + SafeJsonUtil.getString(gift, "price");
                }
                // The item dialog opens on parent, while toasts use the constructor's activity.
                Ioc.get(IDialog.class).showItemDialog(parent, "送礼物", names, which -> give(SafeJsonUtil.getJSONObjectFromArray(gifts, which)));
            }
        });
    }

    private void give(JSONObject gift) {
        Net net = Net.url(API.Common.userGivingGift);
        net.param("to_user_id", userId);
        net.param("source_id", sourceId);
        net.param("source", source);
        net.param("gift_id", SafeJsonUtil.getString(gift, "id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    Ioc.get(IDialog.class).showToastShort(activity, result.msg());
                    return;
                }
                Ioc.get(IDialog.class).showToastShort(activity, "赠送成功");
                // On success the listener first gets the whole data object, then the user object
                // read from it.
                if (onUserGivingGiftListener != null) {
                    onUserGivingGiftListener.onGivingGiftListener(result.getData());
                    onUserGivingGiftListener.onUserGivingGiftListener(SafeJsonUtil.getJSONObject(result.getData(), "user"));
                }
            }
        });
    }
}
