/*
 * Holds a platform value callback of type T and forwards each onReceiveValue call to it.
 */
package net.duohuo.webview;

import android.webkit.ValueCallback;

public class ValueCallbackWrapper<T> {
    private final ValueCallback<T> callback;

    public ValueCallbackWrapper(ValueCallback<T> callback) {
        this.callback = callback;
    }

    public void onReceiveValue(T value) {
        callback.onReceiveValue(value);
    }
}
