/*
 * appcode decides which links count as in-app and is set from a string resource by initJson.
 * toUrl, urlToFragment and getParamMap each parse the trimmed link with Uri and read its query
 * through getParamMap.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.FragmentDisplayActivity;

/**
 * Opens a link in the app: "appcode://name?k=v" opens the screen routed as name (UrlSchemeProxy)
 * with the query as its extras (a routed fragment opens in FragmentDisplayActivity), a web address
 * opens the web screen, any other scheme goes to the system.
 */
public class UrlScheme {

    public static String appcode = "magapp";

    public static void initJson() {
        appcode = Ioc.getApplicationContext().getString(R.string.app_code);
    }

    private static boolean isApp(Uri uri) {
        return uri.getScheme() != null && uri.getScheme().equalsIgnoreCase(appcode);
    }

    public static void toUrl(Context context, String url) {
        // A null context or an empty link does nothing.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        url = url.trim();
        Uri uri = Uri.parse(url);
        Intent intent;
        if (isApp(uri)) {
            Class target = UrlSchemeProxy.urlToActivity(uri.getHost());
            if (target != null) {
                intent = new Intent(context, target);
                intent.putExtras(getParamMap(url));
            } else if (UrlSchemeProxy.urlToFragment(uri.getHost()) != null) {
                intent = new Intent(context, FragmentDisplayActivity.class);
                intent.putExtra("url", url);
            } else {
                // An in-app link whose name routes to neither an activity nor a fragment is
                // dropped without any message.
                return;
            }
        } else if ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())) {
            intent = new Intent(context, CommonWebActivity.class);
            intent.putExtra("url", url);
        } else {
            // Any other scheme, such as tel, is handed to the system to view.
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        // Starting an activity from a context that is not an activity needs a new task, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If no activity can handle the intent, the link is ignored.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * The fragment routed as the link's name, with the query as its arguments; null when none.
     */
    public static Fragment urlToFragment(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Class target = UrlSchemeProxy.urlToFragment(Uri.parse(url.trim()).getHost());
        if (target == null) {
            return null;
        }
        // Any failure to build the fragment, such as a missing public no-argument constructor or a
        // class that is not a Fragment, gives null.
        try {
            Fragment fragment = (Fragment) target.newInstance();
            fragment.setArguments(getParamMap(url));
            return fragment;
        } catch (Exception e) {
            return null;
        }
    }

    public static Bundle getParamMap(String url) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(url)) {
            return bundle;
        }
        Uri uri = Uri.parse(url.trim());
        // Opaque links such as "tel:123" have no query Uri can read, and getQueryParameterNames
        // throws on them, so they give an empty bundle.
        if (uri.isOpaque()) {
            return bundle;
        }
        // Each key keeps only its first value and is stored as a string; "?id=5&id=6" gives id
        // "5".
        for (String key : uri.getQueryParameterNames()) {
            bundle.putString(key, uri.getQueryParameter(key));
        }
        return bundle;
    }
}
