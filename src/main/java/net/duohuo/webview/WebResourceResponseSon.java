/*
 * Lets the shouldInterceptRequest hook return a WebResourceResponse built from mime type, encoding
 * and a data stream.
 */
package net.duohuo.webview;

import android.webkit.WebResourceResponse;

import java.io.InputStream;

public class WebResourceResponseSon extends WebResourceResponse {
    public WebResourceResponseSon(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}
