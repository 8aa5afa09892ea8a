/*
 * Hosts a web page in an activity: setContentView creates the MagBizWebView and places it, and the
 * view's events come back through the WebViewEventCallback methods to the navigator's title and
 * progress bar. File-chooser requests from the page wait in filePathCallback or uploadMsg until
 * onActivityResult answers them. Other results go first to the bridge object, then to
 * WebPicUpload. A full-screen custom view is added to the window's decor view and removed on hide.
 * Back walks the web history before leaving.
 */
package net.duohuo.magappx.common.web;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.webview.CustomViewCallbackWrapper;
import net.duohuo.webview.FileChooserParamsWrapper;
import net.duohuo.webview.ValueCallbackWrapper;

/**
 * A screen built around a web page: the page's web view goes into the layout's swipe_refresh box,
 * the bridge objects added with addWebObj answer the page's script, and the navigator shows the
 * page's title and loading.
 */
public class BaseWebActivity extends MagBaseActivity implements WebObj.WebObjCapable, WebObj.DizUserCallback,
        WebObj.NavigationBarCallBack, MagBizWebView.WebViewEventCallback {

    /**
     * Request code for the page's file chooser; it differs from WebPicUpload's 4301 to 4306, so
     * onActivityResult can tell the results apart.
     */
    static final int code_file_chooser = 4310;

    /**
     * Null until setContentView runs; the lifecycle and back handling check for that.
     */
    public MagBizWebView webView;

    /**
     * Set by addWebObj; WebPicUpload answers the page through it, so it must be set before uploads
     * finish.
     */
    public WebObj webobj;

    WebPicUpload webPicUpload;

    CommentBar commentBar;

    /**
     * Pending multi-file callback from onShowFileChooser; answered once and then cleared in
     * onActivityResult.
     */
    ValueCallbackWrapper<Uri[]> filePathCallback;

    /**
     * Pending single-file callback from openFileChooser, answered and cleared the same way.
     */
    ValueCallbackWrapper<Uri> uploadMsg;

    /**
     * The page's full-screen view while it is shown, together with the callback that is told when
     * it is hidden.
     */
    View customView;

    CustomViewCallbackWrapper customViewCallback;

    @Override
    public void setContentView(int layoutResID) {
        // The layout must be inflated first, because the box for the web view is looked up in it.
        super.setContentView(layoutResID);
        webView = new MagBizWebView(this);
        webView.setWebViewEventCallback(this);
        ViewGroup box = findViewById(R.id.swipe_refresh);
        // Without a swipe_refresh view, the web view goes into the root view of the layout.
        if (box == null) {
            box = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }
        box.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addWebObj(WebObj webObj) {
        this.webobj = webObj;
        // The page's script reaches the bridge object under the name MagAndroidClient.
        webView.addJavascriptInterface(webObj, "MagAndroidClient");
    }

    public void loadUrl(String url) {
        webView.loadFromNet(url);
    }

    public WebPicUpload picUpload() {
        if (webPicUpload == null) {
            webPicUpload = new WebPicUpload(this);
        }
        return webPicUpload;
    }

    /**
     * The comment bar under the page, added below the content the first time the page asks for it.
     */
    public CommentBar commentBar() {
        // Inflated once; later calls return the same bar.
        if (commentBar == null) {
            View bar = LayoutInflater.from(this).inflate(R.layout.web_comment_bar, null);
            ((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).addView(bar,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            commentBar = new CommentBar(this, bar);
        }
        return commentBar;
    }

    public static boolean hasAllPermissionsGranted(int[] grantResults) {
        // Null or no results count as not granted; for example, {0, -1} gives false because -1 is
        // not PERMISSION_GRANTED.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Lays the page under the navigator (a transparent navigator) or below it.
     */
    public void updateWebViewLayout(boolean underNavigator) {
        View bar = findViewById(R.id.navigator_bar);
        View box = findViewById(R.id.swipe_refresh);
        // Does nothing when either view is missing or the box's params carry no margins.
        if (bar == null || box == null || !(box.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) box.getLayoutParams();
        // A negative top margin equal to the bar's height pulls the page up under the bar; before
        // the bar is laid out its height is 0.
        lp.topMargin = underNavigator ? -bar.getHeight() : 0;
        box.setLayoutParams(lp);
    }

    public void webViewGoback() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    /**
     * Closes the screen, whatever pages the web view could go back to.
     */
    public void closeWin() {
        finish();
    }

    public void onWebPageLoadFinished() {
        getNavigator().hideProgressBarV();
    }

    @Override
    public void onBackPressed() {
        // Goes back in the page history while there is one; otherwise the screen handles back as
        // usual.
        if (webView != null && webView.canGoBack()) {
            webViewGoback();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public String getBaseUrl() {
        return webView.getBaseUrl();
    }

    @Override
    public void setRefreshAble(boolean able) {
        View box = findViewById(R.id.swipe_refresh);
        // Only a SwipeRefreshLayout box supports pull to refresh; other layouts are left as they
        // are.
        if (!(box instanceof SwipeRefreshLayout)) {
            return;
        }
        final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) box;
        refreshLayout.setEnabled(able);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads and stops the spinner at once, so the indicator does not wait for the
                // page to load.
                webView.reload();
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public MagBizWebView getWebView() {
        return webView;
    }

    @Override
    public void getLocation() {
    }

    @Override
    public void showNaviAuthor() {
    }

    @Override
    public void hideNaviAuthor() {
    }

    @Override
    public void followAuthorFromWeb(int status) {
    }

    @Override
    public void updateNavigationStyle(JSONObject jsonObject) {
    }

    @Override
    public void hideMore() {
        getNavigator().hideSecondAction();
    }

    @Override
    public void showMore() {
        getNavigator().showSecondAction();
    }

    @Override
    public void onShowFileChooser(ValueCallbackWrapper<Uri[]> filePathCallback, FileChooserParamsWrapper fileChooserParams) {
        this.filePathCallback = filePathCallback;
        String[] types = fileChooserParams == null ? null : fileChooserParams.getAcceptTypes();
        chooseFile(types != null && types.length > 0 && types[0] != null && types[0].length() > 0 ? types[0] : "*/*");
    }

    @Override
    public void openFileChooser(ValueCallbackWrapper<Uri> uploadMsg, String acceptType, String capture) {
        this.uploadMsg = uploadMsg;
        chooseFile(acceptType == null || acceptType.length() == 0 ? "*/*" : acceptType);
    }

    private void chooseFile(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        // The result comes back in onActivityResult under code_file_chooser.
        startActivityForResult(Intent.createChooser(intent, null), code_file_chooser);
    }

    @Override
    public void onReceivedTitle(String title) {
        getNavigator().setTitle(title);
    }

    @Override
    public void onHideCustomView() {
        // Both fields are cleared, so a second call does nothing.
        if (customView != null) {
            ((ViewGroup) getWindow().getDecorView()).removeView(customView);
            customView = null;
        }
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallbackWrapper callback) {
        // Hides any view still shown, so at most one custom view sits in the decor view.
        onHideCustomView();
        customView = view;
        customViewCallback = callback;
        ((ViewGroup) getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onPageFinished() {
        onWebPageLoadFinished();
    }

    @Override
    public void onPageStarted(String url) {
    }

    @Override
    public void onShowProgress() {
        getNavigator().showProgressBarV();
    }

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onShowErrorPage() {
        getNavigator().hideProgressBarV();
    }

    @Override
    public void onProgressChanged(int progress) {
        // The bar is hidden once loading reaches 100, and also when the page finishes or fails.
        if (progress >= 100) {
            getNavigator().hideProgressBarV();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == code_file_chooser) {
            // A cancelled pick, or one with no data, gives a null uri, which is still passed to
            // the waiting callback.
            Uri uri = resultCode == RESULT_OK && data != null ? data.getData() : null;
            if (filePathCallback != null) {
                // The multi-file callback gets an array holding the one uri, or null.
                filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
                filePathCallback = null;
            }
            if (uploadMsg != null) {
                uploadMsg.onReceiveValue(uri);
                uploadMsg = null;
            }
            return;
        }
        // The bridge object gets the result first; if it handles it, WebPicUpload is not asked.
        if (webobj != null && webobj.onHandlerActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (webPicUpload != null) {
            webPicUpload.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (webobj != null) {
            webobj.onHandlerRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The web view pauses and resumes along with the screen.
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }
}
