/*
 * Returns true only for the five SHARE_MEDIA constants checked here; any other value, null
 * included, gives false.
 */
package net.duohuo.magappx.common.util;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareMediaUtil {

    public static boolean isUmengMedia(SHARE_MEDIA media) {
        return media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE
                || media == SHARE_MEDIA.QQ || media == SHARE_MEDIA.QZONE || media == SHARE_MEDIA.SINA;
    }
}
