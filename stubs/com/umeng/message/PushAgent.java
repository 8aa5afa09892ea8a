// Stand-in for Umeng push: no push service is reachable here, so registration, switches and aliases fail.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final String UNAVAILABLE = "push service unavailable";

    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setPackageListenerEnable(boolean enable) {
    }

    public void setPushIntentServiceClass(Class<?> serviceClass) {
    }

    /**
     * The failure reaches the callback at once, on the caller's thread, before register returns.
     * The real agent answers only after reaching its servers.
     */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", UNAVAILABLE);
    }

    public void onAppStart() {
    }

    public void enable(IUmengCallback callback) {
        callback.onFailure("-1", UNAVAILABLE);
    }

    public void disable(IUmengCallback callback) {
        callback.onFailure("-1", UNAVAILABLE);
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(false, UNAVAILABLE);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(false, UNAVAILABLE);
    }
}
