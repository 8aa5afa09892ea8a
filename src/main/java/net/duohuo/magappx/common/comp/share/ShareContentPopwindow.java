/*
 * Shares a generated poster of one piece of content. show() asks the server for the poster and
 * keeps its URL and red-packet flag. It then opens a dialog with the poster and a row of
 * platforms, where a tap shares the poster image through the share library and closes the dialog.
 * This class is its own share listener, so the progress, toasts and optional state callback follow
 * the share result. share() is reached only from the dialog that show() opens after storing a
 * poster URL.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.MAG_SHARE;

/**
 * 海报分享:取这条内容的分享海报,选平台把海报图片分享出去
 */
public class ShareContentPopwindow implements UMShareListener {
    protected final MagBaseActivity activity;
    protected final String typeValue;
    protected final String shareType;
    private ShareContentStateCallback shareContentStateCallback;
    /**
     * Taken from the poster response and passed to the state callback after a successful share.
     */
    private boolean hasRedPack;
    private String posterUrl;
    private Dialog dialog;

    public interface ShareContentStateCallback {
        void onResult(SHARE_MEDIA platform);

        void callback(boolean hasRedPack);
    }

    public ShareContentPopwindow(MagBaseActivity activity, String typeValue, String shareType) {
        this.activity = activity;
        this.typeValue = typeValue;
        this.shareType = shareType;
    }

    public void setShareContentStateCallback(ShareContentStateCallback shareContentStateCallback) {
        this.shareContentStateCallback = shareContentStateCallback;
    }

    /**
     * Share type "2" uses the thread endpoint and any other value the show endpoint; subclasses
     * override this to use another endpoint.
     */
    protected String posterApi() {
        return "2".equals(shareType) ? API.Forum.threadShared : API.Show.showShared;
    }

    public void show(final Activity parent) {
        Net net = Net.url(posterApi());
        net.param("id", typeValue);
        net.param("type", shareType);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    Ioc.get(IDialog.class).showToastShort(activity, result.msg());
                    return;
                }
                // Both values are stored before the empty check, so they reflect the latest
                // response even when no dialog opens.
                posterUrl = SafeJsonUtil.getString(result.getData(), "poster_url");
                hasRedPack = SafeJsonUtil.getBoolean(result.getData(), "has_red_packet");
                if (TextUtils.isEmpty(posterUrl)) {
                    Ioc.get(IDialog.class).showToastShort(activity, "海报生成失败");
                    return;
                }
                showPoster(parent);
            }
        });
    }

    private void showPoster(Activity parent) {
        LinearLayout content = new LinearLayout(parent);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // The poster is three quarters of the screen wide, and its height is 16/9 of that width; a
        // 1080 px wide screen gives 810 by 1440.
        int width = IUtil.getDisplayWidth() * 3 / 4;
        FrescoImageView posterV = new FrescoImageView(parent);
        posterV.setLayoutParams(new LinearLayout.LayoutParams(width, width * 16 / 9));
        posterV.loadView(posterUrl, R.color.image_def);
        content.addView(posterV);
        LinearLayout plats = new LinearLayout(parent);
        plats.setOrientation(LinearLayout.HORIZONTAL);
        // The row starts without the private letter and is then trimmed by the site configuration
        // in build().
        for (final MAG_SHARE item : ShareConfig.newBuilder(parent).appendPlatItems(ShareConfig.platsExcludeLetter).build().getPlatItems()) {
            TextView platV = new TextView(parent);
            platV.setText(item.getName());
            platV.setGravity(Gravity.CENTER);
            platV.setCompoundDrawablesWithIntrinsicBounds(0, item.getResId(), 0, 0);
            // valueOf needs each MAG_SHARE constant's name to match a SHARE_MEDIA constant, since
            // Enum.valueOf throws IllegalArgumentException otherwise.
            platV.setOnClickListener(v -> share(SHARE_MEDIA.valueOf(item.name())));
            plats.addView(platV, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        content.addView(plats);
        dialog = new Dialog(parent);
        dialog.setContentView(content);
        dialog.show();
    }

    private void share(SHARE_MEDIA media) {
        UMImage image = new UMImage(activity, posterUrl);
        // The poster image also serves as its own thumbnail.
        image.setThumb(image);
        new ShareAction(activity).withMedia(image).setPlatform(media).setCallback(this).share();
        // The dialog closes right after the share starts, not after it ends.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Each of the three outcome callbacks below hides this progress again.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
        activity.showProgress("分享中");
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        activity.hideProgress();
        // onResult runs before callback, and neither runs when no callback is set; the progress is
        // hidden either way.
        if (shareContentStateCallback != null) {
            shareContentStateCallback.onResult(platform);
            shareContentStateCallback.callback(hasRedPack);
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable throwable) {
        activity.hideProgress();
        Ioc.get(IDialog.class).showToastShort(activity, "分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        activity.hideProgress();
        Ioc.get(IDialog.class).showToastShort(activity, "分享取消");
    }
}
