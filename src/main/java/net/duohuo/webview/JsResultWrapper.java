/*
 * Holds a script dialog result and forwards confirm and cancel, either of which releases the
 * waiting script.
 */
package net.duohuo.webview;

import android.webkit.JsResult;

public class JsResultWrapper {
    private final JsResult result;

    public JsResultWrapper(JsResult result) {
        this.result = result;
    }

    public void confirm() {
        result.confirm();
    }

    public void cancel() {
        result.cancel();
    }
}
