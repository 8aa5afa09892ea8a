// Stand-in for Umeng one-tap sign-in: the carrier check answers unavailable, so the sign-in page never opens.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UMVerifyHelper {
    private final UMTokenResultListener listener;
    private UMAuthUIConfig authUIConfig;
    private final Map<String, UMAuthRegisterViewConfig> authViewConfigs = new LinkedHashMap<>();
    private final List<UMAuthRegisterXmlConfig> authXmlConfigs = new ArrayList<>();
    private final List<UMAuthRegisterXmlConfig> privacyXmlConfigs = new ArrayList<>();

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void checkEnvAvailable(int type) {
        if (listener != null) {
            listener.onTokenFailed("{\"code\":\"-1\",\"msg\":\"one-tap sign-in unavailable\"}");
        }
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String name, UMAuthRegisterViewConfig config) {
        authViewConfigs.put(name, config);
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        authXmlConfigs.add(config);
    }

    public void addPrivacyRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        privacyXmlConfigs.add(config);
    }

    public void removeAuthRegisterViewConfig() {
        authViewConfigs.clear();
    }

    public void removeAuthRegisterXmlConfig() {
        authXmlConfigs.clear();
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
        privacyXmlConfigs.clear();
    }

    /**
     * Does nothing in this stub, whereas the real helper closes the sign-in page it has opened.
     */
    public void quitLoginPage() {
    }

    public void quitPrivacyPage() {
    }
}
