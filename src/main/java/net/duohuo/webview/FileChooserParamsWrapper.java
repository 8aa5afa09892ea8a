/*
 * Holds the platform file chooser parameters and exposes only their accept types, read straight
 * from them.
 */
package net.duohuo.webview;

import android.webkit.WebChromeClient;

public class FileChooserParamsWrapper {
    private final WebChromeClient.FileChooserParams params;

    public FileChooserParamsWrapper(WebChromeClient.FileChooserParams params) {
        this.params = params;
    }

    public String[] getAcceptTypes() {
        return params.getAcceptTypes();
    }
}
