/*
 * Builds a share panel from JSON given by a web page: the JSON is parsed into a Share, and an
 * empty or missing platforms value becomes "ALL" before setShare.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * 网页js调起的分享面板,分享内容来自网页给的json
 */
public class JsSharePopWindow extends SharePopWindow {

    public static class CallBack extends SharePopWindow.CallBack {
    }

    public JsSharePopWindow(Activity activity, String json) {
        super(activity);
        Share share = JSON.parseObject(json, Share.class);
        if (TextUtils.isEmpty(share.platforms)) {
            share.platforms = "ALL";
        }
        setShare(share);
    }
}
