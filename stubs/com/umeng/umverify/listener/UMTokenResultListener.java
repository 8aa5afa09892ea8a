// Stand-in for Umeng one-tap sign-in's result callback: told the token or the failure.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
