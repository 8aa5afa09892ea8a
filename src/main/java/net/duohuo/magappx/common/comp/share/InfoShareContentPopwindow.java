/*
 * Poster sharing for info articles: the same flow as ShareContentPopwindow, but the poster always
 * comes from the info endpoint.
 */
package net.duohuo.magappx.common.comp.share;

import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 资讯文章的海报分享
 */
public class InfoShareContentPopwindow extends ShareContentPopwindow {

    public InfoShareContentPopwindow(MagBaseActivity activity, String typeValue, String shareType) {
        super(activity, typeValue, shareType);
    }

    @Override
    protected String posterApi() {
        return API.Info.infoShared;
    }
}
