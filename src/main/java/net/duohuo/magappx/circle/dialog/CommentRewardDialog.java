/*
 * Asks the user to confirm a reward for a comment, then opens the reward link with comment_id and
 * type added as parameters. The title text comes from SiteConfig through Ioc and is reused in the
 * message and on the confirm button. If a refresh listener is set, it is called in the same click
 * handler right after the link is opened. It therefore has to be set before the user confirms.
 */
package net.duohuo.magappx.circle.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.UrlUtils;

/**
 * 评论打赏:确认后打开打赏页,并通知页面回来时刷新
 */
public class CommentRewardDialog {
    private final Context context;
    private final int commentId;
    private final int type;
    private final String rewardLink;
    /**
     * Optional; null means confirming opens the link without asking the page to refresh.
     */
    private OnRefreshPageListener onRefreshPageListener;

    public interface OnRefreshPageListener {
        void onRefreshPage();
    }

    public CommentRewardDialog(Context context, int commentId, int type, String rewardLink) {
        this.context = context;
        this.commentId = commentId;
        this.type = type;
        this.rewardLink = rewardLink;
    }

    public void setOnRefreshPageListener(OnRefreshPageListener onRefreshPageListener) {
        this.onRefreshPageListener = onRefreshPageListener;
    }

    public void show() {
        // With no link there is nothing to open, so no dialog appears at all.
        if (TextUtils.isEmpty(rewardLink)) {
            return;
        }
        // Read each time show() runs, so a changed SiteConfig title shows up in the next dialog.
        String title = Ioc.get(SiteConfig.class).getRewardTitle();
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage("给这条评论" + title + "？")
                .setNegativeButton("取消", null)
                .setPositiveButton("去" + title, (dialog, which) -> {
                    // For example, commentId 12 and type 3 add comment_id=12&type=3 to rewardLink
                    // through UrlUtils.addGetUrlParameter.
                    String url = UrlUtils.addGetUrlParameter(rewardLink, "comment_id=" + commentId + "&type=" + type);
                    UrlScheme.toUrl(context, url);
                    // Called straight after UrlScheme.toUrl returns, in the same handler, rather
                    // than when the user comes back.
                    if (onRefreshPageListener != null) {
                        onRefreshPageListener.onRefreshPage();
                    }
                })
                .show();
    }
}
