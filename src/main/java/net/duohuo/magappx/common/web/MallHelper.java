/*
 * Tracks which web screens show the mall. isMallSafeUrl compares a link's host with the hosts of
 * the site's mall links. The lifecycle callbacks add matching CommonWebActivity screens to
 * mallPages when they are created and drop any screen when it is destroyed. removeToLast finishes
 * all but the oldest.
 */
package net.duohuo.magappx.common.web;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;

/**
 * The mall of the site: which links belong to it (its host), and the web screens open on it,
 * so that the mall's home button can close all but the first.
 */
public class MallHelper {

    /**
     * Mall screens in creation order; the list fills only while the callbacks are registered with
     * the Application.
     */
    private static final List<Activity> mallPages = new ArrayList<>();

    public static boolean isMallSafeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Only the host is compared, ignoring letter case; scheme, path and query play no part.
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        SiteConfig config = Ioc.get(SiteConfig.class);
        // Empty config entries are skipped; a link with no host returns false.
        for (String mall : new String[]{config.mall, config.mallHomeLink}) {
            if (!TextUtils.isEmpty(mall) && host.equalsIgnoreCase(Uri.parse(mall).getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes the open mall pages except the first one.
     */
    public static void removeToLast(String text) {
        // Finishes the newest first; with zero or one screen open, nothing happens.
        while (mallPages.size() > 1) {
            // Removed here before finish, so the later destroy callback finds nothing to remove.
            mallPages.remove(mallPages.size() - 1).finish();
        }
    }

    public static Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Decided once, at creation, from the url extra.
                if (activity instanceof CommonWebActivity && isMallSafeUrl(activity.getIntent().getStringExtra("url"))) {
                    mallPages.add(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mallPages.remove(activity);
            }
        };
    }
}
