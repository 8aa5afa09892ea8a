/*
 * Turns a chosen share target into one action on a Share: saving its bitmap to the gallery,
 * copying its url, or passing it to the Umeng share SDK. The helper is also the SDK's callback, so
 * every share outcome comes back here and ends as a short toast shown through the IDialog service
 * from Ioc.
 */
package net.duohuo.magappx.common.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.model.MAG_SHARE;

/**
 * 把一个 Share 分享到所选平台：type 为 1 时分享图片（mBitmap 或图片地址），否则分享链接；
 * 保存图片存入相册，复制链接放进剪贴板
 */
public class ShareHelper implements UMShareListener {

    /**
     * Used as the context for system services, images, toasts and the share action. It must stay
     * valid while a share is running.
     */
    Activity activity;

    Share share;

    public ShareHelper(Activity activity, Share share) {
        this.activity = activity;
        this.share = share;
    }

    /**
     * A null choice does nothing, and any target without a case below falls to default and is
     * ignored.
     */
    public void sharePlat(MAG_SHARE magShare) {
        if (magShare == null) {
            return;
        }
        switch (magShare) {
            case SAVE_PIC:
                savePic();
                break;
            case COPY:
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("url", share.url));
                showToast("复制成功");
                break;
            case WEIXIN:
                umengShare(SHARE_MEDIA.WEIXIN);
                break;
            case WEIXIN_CIRCLE:
                umengShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case QQ:
                umengShare(SHARE_MEDIA.QQ);
                break;
            case QZONE:
                umengShare(SHARE_MEDIA.QZONE);
                break;
            case SINA:
                umengShare(SHARE_MEDIA.SINA);
                break;
            default:
                break;
        }
    }

    private void savePic() {
        if (share.mBitmap == null) {
            showToast("图片生成失败，请重试");
            return;
        }
        // insertImage returns null when it fails, and isEmpty treats null as empty, so a failed
        // save shows the failure toast.
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), share.mBitmap, "share_" + System.currentTimeMillis(), "");
        showToast(TextUtils.isEmpty(uri) ? "保存失败" : "已保存到相册");
    }

    private void umengShare(SHARE_MEDIA media) {
        // The picture is chosen by priority: the generated bitmap first, then the picture address,
        // then the app icon. That way a share always carries an image.
        UMImage image;
        if (share.mBitmap != null) {
            image = new UMImage(activity, share.mBitmap);
        } else if (!TextUtils.isEmpty(share.pic)) {
            image = new UMImage(activity, share.pic);
        } else {
            image = new UMImage(activity, R.drawable.icon_256x256);
        }
        // setCallback(this) routes the SDK's outcome to onResult, onError or onCancel below.
        ShareAction action = new ShareAction(activity).setPlatform(media).setCallback(this);
        if (share.type == 1) {
            // In the picture-only case the image serves as its own thumbnail.
            image.setThumb(image);
            action.withMedia(image);
        } else {
            UMWeb web = new UMWeb(share.url);
            web.setThumb(image);
            web.setTitle(share.title);
            // An empty description is replaced with a default prompt, so the link card never shows
            // a blank description.
            web.setDescription(TextUtils.isEmpty(share.description) ? "点击查看详情" : share.description);
            action.withMedia(web);
        }
        action.share();
    }

    private void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(activity, msg);
    }

    /**
     * Nothing is shown when a share starts. Only its outcome gets a toast.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        showToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        showToast("分享取消");
    }
}
