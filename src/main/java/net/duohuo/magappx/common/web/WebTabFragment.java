/*
 * A tab that shows the page from its url argument in a plain WebView with JavaScript on; refresh
 * reloads it.
 */
package net.duohuo.magappx.common.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.duohuo.magappx.main.indextab.TabFragment;

public class WebTabFragment extends TabFragment {

    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created once and reused, so the tab keeps its page when its view is rebuilt.
        if (webView == null) {
            webView = new WebView(getActivity());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(getArguments().getString("url"));
        }
        return webView;
    }

    @Override
    public void refresh() {
        if (webView != null) {
            webView.reload();
        }
    }
}
