/*
 * Embeds web pages in the app, with local handling of links, resources and touch scrolling.
 * Navigation passes through urlOvewrite. It hands non-http links, configured thread, circle and
 * user-page patterns, and archive or package downloads to native screens or other apps.
 * loadFromNet also picks a user agent, query parameter and headers by host before loading.
 * shouldInterceptRequest serves bundled scripts and fonts instead of network copies, and
 * onPageFinished injects matching CSS when a custom typeface is on. Page events go to an optional
 * WebViewEventCallback, and onTouchEvent offers vertical drags to a nested-scrolling parent
 * through NestedScrollingChildHelper.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.RecognitionUtil;
import net.duohuo.magappx.common.util.UrlUtils;
import net.duohuo.magappx.common.web.MallHelper;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.webview.AbstractBizWebView;
import net.duohuo.webview.CustomViewCallbackWrapper;
import net.duohuo.webview.FileChooserParamsWrapper;
import net.duohuo.webview.JsResultWrapper;
import net.duohuo.webview.SslErrorHandlerWrapper;
import net.duohuo.webview.ValueCallbackWrapper;
import net.duohuo.webview.WebResourceResponseSon;

public class MagBizWebView extends AbstractBizWebView implements NestedScrollingChild {
    /**
     * localStorage key that onProgressChanged writes into every page, paired with the value held
     * in MagBaseActivity.value.
     */
    private final String key = "mag_custom_font_scale";

    /**
     * Set to false by each loadFromNet call that gets past its empty-URL and redirect checks.
     */
    private boolean isFirstLoad;

    /**
     * Scratch arrays reused by each dispatchNestedPreScroll call. mScrollConsumed receives the x
     * and y distances the parent consumed, and mScrollOffset receives this view's shift in the
     * window.
     */
    private final int[] mScrollOffset = new int[2];
    private final int[] mScrollConsumed = new int[2];
    /**
     * Integer Y of the previous touch event, used to work out each move's delta.
     */
    private int mLastMotionY;
    /**
     * Vertical offset added to the copied touch event. The shown code sets it only to 0, on each
     * down and on a first move.
     */
    private int mNestedYOffset = 0;
    private NestedScrollingChildHelper mScrollingChildHelper;
    /**
     * Every constructor path creates the helper, because all the NestedScrollingChild methods
     * below use it without a null check.
     */
    public MagBizWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScrollingChildHelper = new NestedScrollingChildHelper(this);
    }

    public MagBizWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScrollingChildHelper = new NestedScrollingChildHelper(this);
    }

    public MagBizWebView(Context context) {
        // Delegating here means the single-argument constructor also gets a helper.
        this(context, null);
    }

    /**
     * Returns the value computed by UrlUtils.getBaseUrl in the latest loadFromNet call that
     * reached that step.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The user is not asked whether to proceed past a certificate error.
     */
    @Override
    protected void onReceivedSslError(SslErrorHandlerWrapper result) {
        // 证书有问题时停止加载
        result.cancel();
    }

    @Override
    public void onResClickRecognit(String url) {
        // The clicked resource URL is passed unchanged, together with this view's context, to
        // RecognitionUtil.decode.
        RecognitionUtil.decode(getContext(), url);
    }

    @Override
    protected void onCreateWindow(String url) {
        // A new-window request is opened through UrlScheme.toUrl, not in this view, unless
        // urlOvewrite has already handled it.
        if (!urlOvewrite(url)) {
            UrlScheme.toUrl(getContext(), url);
        }
    }

    @Override
    protected void onGeolocationPermissionsShowPrompt() {

    }

    @Override
    protected void onJsAlert(String message) {
        // The alert text is shown as a short toast instead of a dialog.
        Ioc.get(IDialog.class).showToastShort(getContext(), message);
    }

    @Override
    protected WebResourceResponseSon shouldInterceptRequest(String url) {
        //常用脚本使用本地打包的版本
        if (url.endsWith(".js")) {
            // These are suffix matches, so the file name and version must match exactly. For
            // example, a request ending in jquery-1.8.0.min.js?v=2 does not end with .js and goes
            // to the network.
            if (url.endsWith("vue-2.1.8.js")) {
                // The raw-resource stream becomes the response body that the web view reads in
                // place of the remote file.
                InputStream is = getContext().getResources().openRawResource(R.raw.vue);
                return new WebResourceResponseSon("application/x-javascript", "UTF-8", is);
            }
            if (url.endsWith("underscore-min.js")) {
                InputStream is = getContext().getResources().openRawResource(R.raw.underscore);
                return new WebResourceResponseSon("application/x-javascript", "UTF-8", is);
            }

            if (url.endsWith("jquery-1.8.0.min.js")) {
                InputStream is = getContext().getResources().openRawResource(R.raw.jquery);
                return new WebResourceResponseSon("application/x-javascript", "UTF-8", is);
            }
        }
        //启用自定义字体时，用本地字体文件替换网页请求的字体
        if (TabConfig.getInstance().getDefaultTypeFaceIndex() > 0) {
            // Any exception while opening a font is ignored, and the request then falls through to
            // the network.
            try {
                if (url.contains("SourceHanSerifCN-Heavy")) {
                    InputStream is = getContext().getResources().openRawResource(R.font.heavy_1);
                    return new WebResourceResponseSon("application/x-font-otf", "UTF-8", is);
                } else if (url.contains("SourceHanSerifCN-Bold")) {
                    InputStream is = getContext().getResources().openRawResource(R.font.bold_1);
                    return new WebResourceResponseSon("application/x-font-otf", "UTF-8", is);
                } else if (url.contains("SourceHanSerifCN-Medium")) {
                    InputStream is = getContext().getResources().openRawResource(R.font.regular_1);
                    return new WebResourceResponseSon("application/x-font-otf", "UTF-8", is);
                } else if (url.contains("SourceHanSerifCN-Regular")) {
                    InputStream is = getContext().getResources().openRawResource(R.font.regular_1);
                    return new WebResourceResponseSon("application/x-font-otf", "UTF-8", is);
                }
            } catch (Exception e) {

            }

        }
        // Returning null lets the web view fetch the resource itself.
        return null;
    }

    @Override
    protected boolean shouldOverrideUrlLoading(String url, boolean isHtmlJson) {
        // If starting the activity throws, for example ActivityNotFoundException when the target
        // app is absent, the exception is ignored and normal URL handling continues.
        try {
            // A URL containing this fixed bank page prefix is sent as ACTION_VIEW to one named app
            // package, and the web view does not load it.
            if (url.contains("https://www.abnamro.nl/portalserver/nl/prive/bankieren/ideal.html?randomizedstring=")) {
                //iDEAL支付链接交给指定的银行应用打开
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.setPackage("com.abnamro.nl.mobile.payments");
                getContext().startActivity(intent);
                return true;
            }
        } catch (Exception e) {

        }
        // True from urlOvewrite means the URL was handled natively, so the web view must not load
        // it.
        if (urlOvewrite(url)) {
            return true;
        }
        // For JSON-callback links, the page is reloaded with the html_response_json=1 parameter
        // removed and the current page as Referer.
        if (isHtmlJson) {
            //设置json回调连接的referer
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", this.getUrl());
            loadUrl(UrlUtils.deleteGetUrlParameter(url, "html_response_json=1"), headers);
            return true;
        }
        // Returning false lets the web view load the URL itself.
        return false;
    }

    @Override
    protected void onShowFileChooser(ValueCallbackWrapper<Uri[]> filePathCallback, FileChooserParamsWrapper fileChooserParamsWrapper) {
        // The chooser request is forwarded only when a callback has been registered.
        if (mWebViewEventCallback != null) {
            mWebViewEventCallback.onShowFileChooser(filePathCallback, fileChooserParamsWrapper);
        }
    }

    @Override
    protected void openFileChooser(ValueCallbackWrapper<Uri> uploadMsg, String acceptType, String capture) {
        if (mWebViewEventCallback != null) {
            mWebViewEventCallback.openFileChooser(uploadMsg, acceptType, capture);
        }
    }

    /**
     * Implemented by the hosting screen to receive page lifecycle, progress, title, full-screen
     * video and file-chooser events from this view.
     */
    public interface WebViewEventCallback {
        void onShowFileChooser(ValueCallbackWrapper<Uri[]> filePathCallback, FileChooserParamsWrapper fileChooserParams);

        void openFileChooser(ValueCallbackWrapper<Uri> uploadMsg, String acceptType, String capture);

        void onReceivedTitle(String title);

        void onHideCustomView();

        void onShowCustomView(View view, CustomViewCallbackWrapper callback);

        void onPageFinished();

        void onPageStarted(String url);

        void onShowProgress();

        void onShowLoading();

        void onShowErrorPage();

        //0-100
        void onProgressChanged(int progress);
    }

    /**
     * This field is null until setWebViewEventCallback is called, so every forwarding method
     * checks it first.
     */
    WebViewEventCallback mWebViewEventCallback;

    @Override
    protected void onReceivedTitle(String title) {
        //忽略空标题和data:text/html标题
        if (mWebViewEventCallback != null && !android.text.TextUtils.isEmpty(title) && !title.startsWith("data:text/html")) {
            mWebViewEventCallback.onReceivedTitle(title);
        }
    }

    @Override
    protected void onHideCustomView() {
        if (mWebViewEventCallback != null) {
            mWebViewEventCallback.onHideCustomView();
        }
    }

    @Override
    protected void onShowCustomView(View view, CustomViewCallbackWrapper callback) {
        if (mWebViewEventCallback != null) {
            mWebViewEventCallback.onShowCustomView(view, callback);
        }
    }

    @Override
    protected void onJsConfirm(String message, JsResultWrapper result) {
        // A dialog with a fixed title shows the message. The JS result is confirmed only when the
        // dialog reports button -1, and any other button cancels it.
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", message, new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == -1) {
                    result.confirm();
                } else {
                    result.cancel();
                }
            }
        });
    }

    @Override
    protected void onProgressChanged(int progress) {
        //当进度变化时,把字体缩放值写入网页的localStorage
        this.loadUrl("javascript:window.localStorage.setItem('" + key + "','" + MagBaseActivity.value + "');");
        if (mWebViewEventCallback != null) {
            mWebViewEventCallback.onProgressChanged(progress);
        }
    }

    @Override
    protected void onReceivedError(int errorCode, String description, String failingUrl) {
        if (mWebViewEventCallback != null) {
            mWebViewEventCallback.onShowErrorPage();
        }
    }

    @Override
    protected void onPageFinished() {
        if (mWebViewEventCallback != null) {
            mWebViewEventCallback.onPageFinished();
        }
        // The class names injected here point to the same font-family names that
        // shouldInterceptRequest serves from local files, so the two lists must stay in step.
        // Medium, Bold and Heavy also reset font-weight to normal.
        if (TabConfig.getInstance().getDefaultTypeFaceIndex() > 0) {
            //注入样式，让MAGText类使用对应的自定义字体
            String js = "var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    "style.innerHTML = `" +
                    ".MAGText-Regular{font-family: \"SourceHanSerifCN-Regular\" !important;}" +
                    ".MAGText-Medium{font-family: \"SourceHanSerifCN-Medium\" !important;font-weight: normal !important;}" +
                    ".MAGText-Bold{font-family: \"SourceHanSerifCN-Bold\" !important;font-weight: normal !important;}" +
                    ".MAGText-Heavy{font-family: \"SourceHanSerifCN-Heavy\" !important;font-weight: normal !important;}" +
                    "`;" +
                    "document.getElementsByTagName('head')[0].appendChild(style);";
            // The null callback discards the script's return value.
            evaluateJavascript(js, null);
        }
    }

    @Override
    protected void onPageStarted(String url) {
        if (mWebViewEventCallback != null) {
            mWebViewEventCallback.onPageStarted(url);
        }
    }


    /**
     * Steps run in order: an empty URL does nothing, and a URL handled by urlOvewrite does nothing
     * more. Otherwise it shows the progress and loading UI, records baseUrl, and loads through one
     * of three branches chosen by host.
     */
    public void loadFromNet(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (urlOvewrite(url)) {
            return;
        }
        isFirstLoad = false;
        String tourl = url;
        if (mWebViewEventCallback != null) {
            // A URL containing mag_hide_progress=1 gets onShowLoading but not onShowProgress.
            if (!url.contains("mag_hide_progress=1")) {
                mWebViewEventCallback.onShowProgress();
            }
            mWebViewEventCallback.onShowLoading();
        }
        baseUrl = UrlUtils.getBaseUrl(url);
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        //ip地址、白名单域名、商城安全地址和付费内容地址带上用户token
        final String urlhost = UrlUtils.getHost(url);
        // For IP hosts, hosts on the domain whitelist, mall URLs and the paid-content host, the
        // user agent carries the user's token. The themecolor parameter is added, and Referer and
        // pt headers are sent.
        if (UrlUtils.isHostIP(url)
                || UrlUtils.isWhiteDomain(siteConfig.domainWhite, urlhost)
                || MallHelper.isMallSafeUrl(baseUrl)
                || "paycontent.sapp.magcloud.net".equals(urlhost)) {
            UserPreference userPreference = Ioc.get(UserPreference.class);
            setUserAgentString(defaultUserAgent + " " + API.getUserAgent(userPreference.token));
            // The theme colour comes from the link string resource and is added as a themecolor
            // query parameter.
            tourl = UrlUtils.addGetUrlParameter(url, "themecolor=" + getContext().getString(R.string.link));
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", this.getUrl());
            headers.put("pt", Ioc.getApplicationContext().getString(R.string.package_type));
            if (tourl.startsWith("https://app.qianfanedu.cn/")) {
            }
            loadUrl(tourl, headers);
        } else if (UrlUtils.isWhiteDomain(siteConfig.domainCooperation, urlhost)) {
            //合作域名：先获取联合token，再放入user agent加载
            Net net = Net.url("https://app.qianfanedu.cn/mag/cloud/cloud/getUnionToken");
            net.showProgress(false);
            // The separator depends on whether a query string exists. For example, host/p becomes
            // host/p?themecolor=..., and host/p?x=1 becomes host/p?x=1&themecolor=....
            final String finalTourl = tourl + (tourl.contains("?") ? "&" : "?") + "themecolor=" + getContext().getString(R.string.link);
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result r) {
                    // The token returned in the response's data field is passed to
                    // API.getUserAgent.
                    String userAgent = r.json().getString("data");
                    setUserAgentString(defaultUserAgent + " " + API.getUserAgent(userAgent));
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Referer", MagBizWebView.this.getUrl());
                    headers.put("pt", Ioc.getApplicationContext().getString(R.string.package_type));
                    loadUrl(finalTourl, headers);
                }
            });
        } else {
            // For any other host, an empty token is used and no themecolor parameter is added.
            setUserAgentString(defaultUserAgent + " " + API.getUserAgent(""));
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", this.getUrl());
            headers.put("pt", Ioc.getApplicationContext().getString(R.string.package_type));
            loadUrl(tourl, headers);
        }
    }

    /**
     * Returns true when the URL was handled outside this view. Checks run in a fixed order and the
     * first match wins. Each configured pattern must have at least one capturing group, because
     * group(1) supplies the id.
     */
    public boolean urlOvewrite(String url) {
        // Any URL not starting with http is handed to UrlScheme.toUrl. This covers custom schemes
        // such as a tel: link. The https test is already covered by the http prefix.
        if (!(url.startsWith("http") || url.startsWith("https"))) {
            UrlScheme.toUrl(getContext(), url);
            return true;
        } else {
            //判断是否是社区的帖子
            SiteConfig siteConfig = Ioc.get(SiteConfig.class);
            if (!TextUtils.isEmpty(siteConfig.seekExp)) {
                // The pattern is compiled from site config on every call. find() matches anywhere
                // in the URL, not the whole URL.
                Pattern pattern = Pattern.compile(siteConfig.seekExp);
                Matcher matcher = pattern.matcher(url);
                if (matcher.find()) {
                    String resultString = matcher.group(1);
                    // The captured id becomes the tid of the native thread page URL.
                    UrlScheme.toUrl(getContext(), "https://app.qianfanedu.cn/mag/circle/v1/forum/threadViewPage?tid=" + resultString);
                    return true;
                }
            }

            if (!TextUtils.isEmpty(siteConfig.global_thread_regular_expression)) {
                Pattern pattern = Pattern.compile(siteConfig.global_thread_regular_expression);
                Matcher matcher = pattern.matcher(url);
                if (matcher.find()) {
                    String resultString = matcher.group(1);
                    UrlScheme.toUrl(getContext(), "https://app.qianfanedu.cn/mag/circle/v1/forum/threadViewPage?tid=" + resultString);
                    return true;
                }
            }

            if (!TextUtils.isEmpty(siteConfig.global_circle_regular_expression)) {
                Pattern pattern = Pattern.compile(siteConfig.global_circle_regular_expression);
                Matcher matcher = pattern.matcher(url);
                if (matcher.find()) {
                    String resultString = matcher.group(1);
                    // The captured id is used as the forum fid, with circleId fixed at "0".
                    UrlSchemeProxy.forumThreadList(getContext()).circleId("0").fid(resultString).go();
                    return true;
                }
            }

            //用户主页
            if (!TextUtils.isEmpty(siteConfig.homeEep)) {
                Pattern pattern = Pattern.compile(siteConfig.homeEep);
                Matcher matcher = pattern.matcher(url);
                if (matcher.find()) {
                    String resultString = matcher.group(1);
                    // A userHome deep link is built with the app_code scheme and the captured user
                    // id.
                    UrlScheme.toUrl(getContext(), Ioc.getApplicationContext().getResources().getString(R.string.app_code) + "://userHome?userId=" + resultString);
                    return true;
                }
            }

            // These are substring tests anywhere in the URL, including the query, so an http URL
            // with .apk in a parameter is also sent to an external viewer.
            if (url.contains(".zip") || url.contains(".rar") || url.contains(".apk")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                getContext().startActivity(intent);
                return true;
            }
        }
        // False means an http URL matched no rule, and the caller goes on to load it.
        return false;
    }


    public void setWebViewEventCallback(WebViewEventCallback webViewEventCallback) {
        mWebViewEventCallback = webViewEventCallback;
    }


    /**
     * True from the start of a gesture, whether that is a down or a first move, until up or
     * cancel.
     */
    boolean hasDown = false;
    /**
     * When false, touch events go straight to the web view's own handling without nested-scroll
     * dispatch.
     */
    boolean isNestedScroll = true;

    public void isNestedScrolling(boolean isNestedScrolling) {
        isNestedScroll = isNestedScrolling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isNestedScroll) {
            MotionEvent event = MotionEvent.obtain(ev);
            final int action = MotionEventCompat.getActionMasked(ev);

            if (action == MotionEvent.ACTION_DOWN) {
                mNestedYOffset = 0;
            }
            event.offsetLocation(0, mNestedYOffset);

            switch (action) {
                case MotionEvent.ACTION_MOVE: {
                    // A move with no earlier down starts the nested scroll here. That first move
                    // is consumed and returns true, so the web view does not scroll on it.
                    if (!hasDown) {
                        hasDown = true;
                        mLastMotionY = (int) ev.getY();
                        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                        mNestedYOffset = 0;
                        return true;
                    } else {
                        final int y = (int) ev.getY();
                        // dy is positive when the finger moves up. For example, from 500 to 480
                        // gives dy 20. The parent is offered dy first, and if it consumes any part
                        // the event is consumed here.
                        int dy = mLastMotionY - y;
                        mLastMotionY = y;
                        if (ViewCompat.dispatchNestedPreScroll(this, 0, dy, mScrollConsumed, mScrollOffset)) {
                            return true;
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_DOWN:
                    LogUtil.i("nested_scroll", "down");
                    mNestedYOffset = 0;
                    hasDown = true;
                    mLastMotionY = (int) ev.getY();
                    // Offers vertical scrolling to the nearest nested-scrolling parent that
                    // accepts it.
                    startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    hasDown = false;
                // Both up and cancel end the gesture and release the parent, and the event still
                // reaches the web view below.
                case MotionEvent.ACTION_UP:
                    hasDown = false;
                    stopNestedScroll();
                    break;
            }
        }
        // Every event except a consumed move reaches the web view's normal touch handling.
        return super.onTouchEvent(ev);
    }

    /**
     * This and the methods below delegate to the helper. The helper remembers the parent found by
     * startNestedScroll, and its dispatch calls return false when nested scrolling is disabled or
     * no parent accepted.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        mScrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return mScrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return mScrollingChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        mScrollingChildHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return mScrollingChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return mScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return mScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
