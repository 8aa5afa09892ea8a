// Stand-in for Umeng share's API: third-party sign-in always fails, since no platform app is here.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final int ACTION_AUTHORIZE = 0;

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_AUTHORIZE, new Throwable(platform.getName() + " is not installed"));
    }

    /**
     * The result is ignored here, whereas Umeng's API hands it on to finish a pending sign-in or
     * share.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
