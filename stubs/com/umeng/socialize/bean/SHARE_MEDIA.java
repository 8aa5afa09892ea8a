// Stand-in for Umeng share's platform list: the platforms the app shares to.
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA;

    public String getName() {
        return name().toLowerCase(Locale.US);
    }
}
