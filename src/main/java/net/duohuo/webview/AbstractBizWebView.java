/*
 * Configures a WebView for script-driven pages and routes its WebViewClient and WebChromeClient
 * callbacks to abstract hooks, wrapping the platform SSL handler, script result, file callbacks
 * and custom-view callback in this package's wrapper classes. Both constructors call init, which
 * sets the settings, saves the default user agent and installs the two inner clients plus a
 * long-click listener for images. A few callbacks are partly settled here: alerts are confirmed at
 * once, geolocation is asked through a dialog, and a new window is reduced to its first URL,
 * handed to onCreateWindow.
 */
package net.duohuo.webview;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView that hands the page and browser-chrome callbacks to the hooks its subclass implements.
 */
public abstract class AbstractBizWebView extends WebView {
    protected String baseUrl;
    /**
     * User agent as the settings reported it in init, before any call to setUserAgentString can
     * change it.
     */
    protected String defaultUserAgent;

    public AbstractBizWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbstractBizWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Prepares the web view environment of the process before any web view is made: a process
     * other than the main one needs its own data directory.
     */
    public static void initX5Env(Context context) {
        // Application.getProcessName and WebView.setDataDirectorySuffix both exist only from API
        // 28, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String process = Application.getProcessName();
            // The main process, whose name equals the package name, keeps the default directory; a
            // null name also gets no suffix.
            if (process != null && !process.equals(context.getPackageName())) {
                WebView.setDataDirectorySuffix(process);
            }
        }
    }

    private void init() {
        WebSettings settings = getSettings();
        // Script, DOM storage and script-opened windows are on; with multiple windows supported,
        // window.open goes to onCreateWindow instead of loading in place.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        defaultUserAgent = settings.getUserAgentString();
        setWebViewClient(new BizWebViewClient());
        setWebChromeClient(new BizWebChromeClient());
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                HitTestResult result = getHitTestResult();
                // Only image hits are handled: getExtra then holds the image URL, and returning
                // true consumes the long press; any other hit returns false and gets default
                // handling.
                if (result != null && (result.getType() == HitTestResult.IMAGE_TYPE || result.getType() == HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                    onResClickRecognit(result.getExtra());
                    return true;
                }
                return false;
            }
        });
    }

    public void rewriteScrollTo(int x, int y) {
        scrollTo(x, y);
    }

    public void setUserAgentString(String userAgent) {
        getSettings().setUserAgentString(userAgent);
    }

    /**
     * Nothing here settles the SSL error, so the subclass must call proceed or cancel on the
     * wrapper.
     */
    protected abstract void onReceivedSslError(SslErrorHandlerWrapper result);

    public abstract void onResClickRecognit(String url);

    protected abstract void onCreateWindow(String url);

    protected abstract void onGeolocationPermissionsShowPrompt();

    protected abstract void onJsAlert(String message);

    /**
     * Returning null lets the WebView load the URL itself.
     */
    protected abstract WebResourceResponseSon shouldInterceptRequest(String url);

    protected abstract boolean shouldOverrideUrlLoading(String url, boolean isHtmlJson);

    /**
     * Both file chooser hooks receive the callback, which the subclass is expected to answer
     * through onReceiveValue.
     */
    protected abstract void onShowFileChooser(ValueCallbackWrapper<Uri[]> filePathCallback, FileChooserParamsWrapper fileChooserParamsWrapper);

    protected abstract void openFileChooser(ValueCallbackWrapper<Uri> uploadMsg, String acceptType, String capture);

    protected abstract void onReceivedTitle(String title);

    protected abstract void onHideCustomView();

    protected abstract void onShowCustomView(View view, CustomViewCallbackWrapper callback);

    /**
     * The page's script waits until the subclass calls confirm or cancel on the wrapper.
     */
    protected abstract void onJsConfirm(String message, JsResultWrapper result);

    protected abstract void onProgressChanged(int progress);

    protected abstract void onReceivedError(int errorCode, String description, String failingUrl);

    protected abstract void onPageFinished();

    protected abstract void onPageStarted(String url);

    private class BizWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The flag is true when html_response_json=1 appears anywhere in the URL string; a
            // true return from the hook stops the WebView from loading the URL.
            return AbstractBizWebView.this.shouldOverrideUrlLoading(url, url.contains("html_response_json=1"));
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return AbstractBizWebView.this.shouldInterceptRequest(url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            AbstractBizWebView.this.onPageStarted(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            AbstractBizWebView.this.onPageFinished();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            AbstractBizWebView.this.onReceivedError(errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // super is not called because its default cancels the connection; the decision is left
            // to the subclass through the wrapper.
            AbstractBizWebView.this.onReceivedSslError(new SslErrorHandlerWrapper(handler));
        }
    }

    private class BizWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            AbstractBizWebView.this.onProgressChanged(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            AbstractBizWebView.this.onReceivedTitle(title);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            AbstractBizWebView.this.onShowCustomView(view, new CustomViewCallbackWrapper(callback));
        }

        @Override
        public void onHideCustomView() {
            AbstractBizWebView.this.onHideCustomView();
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The subclass only sees the text; the result is confirmed at once and true suppresses
            // the WebView's own dialog, so the page never waits on the alert.
            AbstractBizWebView.this.onJsAlert(message);
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // Returning true keeps the page's script blocked until the wrapper is confirmed or
            // cancelled.
            AbstractBizWebView.this.onJsConfirm(message, new JsResultWrapper(result));
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // The subclass is only told that a prompt is shown; the answer itself comes from this
            // dialog.
            AbstractBizWebView.this.onGeolocationPermissionsShowPrompt();
            new AlertDialog.Builder(getContext())
                    .setMessage(origin + " 请求获取您的位置")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // retain is false, so the choice is not remembered and the origin is
                            // asked again next time.
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Dismissing the dialog without a button also denies, so the callback
                            // is answered on every path.
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            AbstractBizWebView.this.onShowFileChooser(new ValueCallbackWrapper<>(filePathCallback), new FileChooserParamsWrapper(fileChooserParams));
            // True claims the request, so the WebView waits for the subclass to answer through the
            // wrapper.
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            AbstractBizWebView.this.openFileChooser(new ValueCallbackWrapper<>(uploadMsg), acceptType, capture);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // A throwaway WebView receives the new window so its first URL can be caught instead
            // of shown.
            WebView window = new WebView(getContext());
            window.setWebViewClient(new WebViewClient() {
                boolean opened;

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // opened lets only the first page start count: the load is stopped, the URL
                    // goes to the hook and the throwaway view is destroyed.
                    if (!opened) {
                        opened = true;
                        view.stopLoading();
                        AbstractBizWebView.this.onCreateWindow(url);
                        view.destroy();
                    }
                }
            });
            ((WebViewTransport) resultMsg.obj).setWebView(window);
            // Sending the message hands the throwaway view to the WebView, which loads the new
            // window's URL into it; true reports that a window was made.
            resultMsg.sendToTarget();
            return true;
        }
    }
}
