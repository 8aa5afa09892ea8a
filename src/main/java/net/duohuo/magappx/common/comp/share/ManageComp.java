/*
 * Opens the management page for a piece of content or a comment. Each typed helper packs a type
 * and ids into a JSON object and hands it to manageWap. manageWap either opens a link already in
 * the data, or sends every entry as a request parameter and opens the link the server returns.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

/**
 * 内容管理:向服务器取管理页地址后打开管理页
 */
public class ManageComp {
    public static final String TYPE_SHOW = "show";
    public static final String TYPE_SHOW_COMMENT = "show_comment";
    public static final String TYPE_THREAD_COMMENT = "thread_comment";
    public static final String TYPE_COMMENT = "comment";

    /**
     * Sends type "show" with content_id; the next two helpers differ only in the type value.
     */
    public static void manageShow(Context context, String contentId) {
        JSONObject data = new JSONObject();
        data.put("type", TYPE_SHOW);
        data.put("content_id", contentId);
        manageWap(context, data);
    }

    public static void manageShowComment(Context context, String contentId) {
        JSONObject data = new JSONObject();
        data.put("type", TYPE_SHOW_COMMENT);
        data.put("content_id", contentId);
        manageWap(context, data);
    }

    public static void manageThreadComment(Context context, String contentId) {
        JSONObject data = new JSONObject();
        data.put("type", TYPE_THREAD_COMMENT);
        data.put("content_id", contentId);
        manageWap(context, data);
    }

    /**
     * The only helper that also sends comment_id.
     */
    public static void manageComment(Context context, String contentId, String commentId) {
        JSONObject data = new JSONObject();
        data.put("type", TYPE_COMMENT);
        data.put("content_id", contentId);
        data.put("comment_id", commentId);
        manageWap(context, data);
    }

    /**
     * 管理数据自带链接时直接打开,否则用它的参数去取管理页
     */
    public static void manageWap(final Context context, JSONObject manageData) {
        // Null data does nothing.
        if (manageData == null) {
            return;
        }
        String link = SafeJsonUtil.getString(manageData, "link");
        // A non-empty link skips the request entirely.
        if (!TextUtils.isEmpty(link)) {
            UrlScheme.toUrl(context, link);
            return;
        }
        Net net = Net.url(API.Common.wapManage);
        // Every entry, type included, becomes a request parameter, so callers may pass any extra
        // keys the server expects.
        for (Map.Entry<String, Object> entry : manageData.entrySet()) {
            net.param(entry.getKey(), entry.getValue());
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request ends silently here, with no toast.
                if (!result.success()) {
                    return;
                }
                String url = SafeJsonUtil.getString(result.getData(), "link");
                // A successful response without a link is treated as lacking management rights,
                // and a toast is shown instead of opening a page.
                if (TextUtils.isEmpty(url)) {
                    Ioc.get(IDialog.class).showToastShort(context, "暂无管理权限");
                } else {
                    UrlScheme.toUrl(context, url);
                }
            }
        });
    }
}
