/*
 * Reports content or a comment after the user picks a reason. The public methods choose a type
 * code and put the ids into a map. report() then shows the reason list and, on a valid choice,
 * posts the type, the target user, the reason text and every map entry, then toasts the outcome.
 * The context and the reported user are fixed per instance.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * 举报:选一个理由后提交
 */
public class ReportComp {
    /**
     * The chosen index picks the text sent as "reason", so this order is the order shown in the
     * dialog.
     */
    public static final String[] REASONS = {"垃圾广告", "色情低俗", "政治敏感", "人身攻击", "其他"};

    /**
     * Sent as the string value of "type"; the codes are not contiguous.
     */
    public static final String TYPE_THREAD = "1";
    public static final String TYPE_SHOW = "2";
    public static final String TYPE_WEB = "3";
    public static final String TYPE_THREAD_COMMENT = "5";
    public static final String TYPE_SHOW_COMMENT = "6";
    public static final String TYPE_VIDEO_COMMENT = "7";
    public static final String TYPE_GALLERY_COMMENT = "8";
    public static final String TYPE_CLOCKIN_COMMENT = "9";
    public static final String TYPE_PORTAL_INFO = "14";

    private final Context context;
    private final String toUserId;

    public ReportComp(Context context, String toUserId) {
        this.context = context;
        this.toUserId = toUserId;
    }

    /**
     * Only thread reports send circle_id; the thread comment variant adds comment_id.
     */
    public void reportThreadDetail(String circleId, String contentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("circle_id", circleId);
        params.put("content_id", contentId);
        report(TYPE_THREAD, params);
    }

    public void reportThreadComment(String circleId, String contentId, String commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("circle_id", circleId);
        params.put("content_id", contentId);
        params.put("comment_id", commentId);
        report(TYPE_THREAD_COMMENT, params);
    }

    public void reportPortalInfo(String contentId, String commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("content_id", contentId);
        params.put("comment_id", commentId);
        report(TYPE_PORTAL_INFO, params);
    }

    public void reportWshare(String contentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("content_id", contentId);
        report(TYPE_SHOW, params);
    }

    /**
     * These four comment reports share reportComment and differ only in the type code.
     */
    public void reportWshareComment(String contentId, String commentId) {
        reportComment(TYPE_SHOW_COMMENT, contentId, commentId);
    }

    public void reportVideoComment(String contentId, String commentId) {
        reportComment(TYPE_VIDEO_COMMENT, contentId, commentId);
    }

    public void reportGalleryComment(String contentId, String commentId) {
        reportComment(TYPE_GALLERY_COMMENT, contentId, commentId);
    }

    public void reportClokinComment(String contentId, String commentId) {
        reportComment(TYPE_CLOCKIN_COMMENT, contentId, commentId);
    }

    /**
     * 网页举报:类型为空时按普通网页举报,附带网页给的其他数据
     */
    public void reportWeb(String url, String type, JSONObject data) {
        Map<String, Object> params = new HashMap<>();
        if (data != null) {
            params.putAll(data);
        }
        // url is put after the page's data, so it replaces any "url" the data carried; only a null
        // type falls back to "3", while an empty string is sent as it is. E.g. reportWeb(u, null,
        // {"a":"1"}) posts type "3" with a and url.
        params.put("url", url);
        report(type == null ? TYPE_WEB : type, params);
    }

    private void reportComment(String type, String contentId, String commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("content_id", contentId);
        params.put("comment_id", commentId);
        report(type, params);
    }

    private void report(final String type, final Map<String, Object> params) {
        final IDialog dialog = Ioc.get(IDialog.class);
        dialog.showItemDialog(context, "举报", REASONS, which -> {
            // An index outside the reason list sends nothing.
            if (which < 0 || which >= REASONS.length) {
                return;
            }
            Net net = Net.url(API.Common.report);
            net.param("type", type);
            net.param("to_user_id", toUserId);
            net.param("reason", REASONS[which]);
            // Map entries are added after the fixed parameters; HashMap iteration order is not
            // defined, so no order among them can be relied on.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                net.param(entry.getKey(), entry.getValue());
            }
            net.post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // On failure the server's message is shown instead of the success text.
                    dialog.showToastShort(context, result.success() ? "举报成功" : result.msg());
                }
            });
        });
    }
}
