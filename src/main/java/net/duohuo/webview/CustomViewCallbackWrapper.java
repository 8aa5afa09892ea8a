/*
 * Holds a platform custom-view callback and exposes only onCustomViewHidden, which it forwards
 * unchanged.
 */
package net.duohuo.webview;

import android.webkit.WebChromeClient;

public class CustomViewCallbackWrapper {
    private final WebChromeClient.CustomViewCallback callback;

    public CustomViewCallbackWrapper(WebChromeClient.CustomViewCallback callback) {
        this.callback = callback;
    }

    public void onCustomViewHidden() {
        callback.onCustomViewHidden();
    }
}
