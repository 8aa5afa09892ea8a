/*
 * Serves as OkHttp's cookie store. saveFromResponse replaces cookies that share name, domain and
 * path and writes the persistent ones to preferences. loadForRequest returns the matching
 * unexpired ones, and the constructor reads saved ones back. synCookieToWebView copies the list
 * into CookieManager; clearCookie empties memory, preferences and web cookies. After construction,
 * the list is read and written only under the jar's lock.
 */
package net.duohuo.magappx.common.web;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.duohuo.core.ioc.Ioc;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The cookies of the app's requests, kept on the device (preferences "cookies") until they expire
 * or the user signs out, and handed to the web views after sign-in.
 */
public class SimpleCookieJar implements CookieJar {

    private final List<Cookie> cookies = new ArrayList<>();

    public SimpleCookieJar() {
        // Each saved entry is the cookie's domain, a bar, then the cookie's header text.
        String saved = sp().getString("cookies", null);
        if (saved != null) {
            for (String s : JSON.parseArray(saved, String.class)) {
                // An https url on the cookie's domain is built so Cookie.parse accepts the domain;
                // parse returns null for text it rejects, and that entry is dropped.
                HttpUrl url = new HttpUrl.Builder().scheme("https").host(s.substring(0, s.indexOf('|'))).build();
                Cookie cookie = Cookie.parse(url, s.substring(s.indexOf('|') + 1));
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        }
    }

    private static SharedPreferences sp() {
        return Ioc.getApplicationContext().getSharedPreferences("cookies", Context.MODE_PRIVATE);
    }

    private void save() {
        JSONArray array = new JSONArray();
        for (Cookie c : cookies) {
            // Session cookies stay in memory only and are lost when the jar is recreated.
            if (c.persistent()) {
                array.add(c.domain() + "|" + c.toString());
            }
        }
        sp().edit().putString("cookies", array.toJSONString()).apply();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        for (Cookie cookie : list) {
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                // At most one cookie is kept per name, domain and path; the newest wins.
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            cookies.add(cookie);
        }
        save();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Iterator<Cookie> it = cookies.iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next();
            // Expired cookies are dropped here as they are met, but preferences keep them until
            // the next save.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    public synchronized void clearCookie() {
        cookies.clear();
        sp().edit().clear().apply();
        try {
            // Errors from the web view's cookie store are ignored.
            CookieManager.getInstance().removeAllCookies(null);
        } catch (Exception ignored) {
        }
    }

    /**
     * Gives every cookie kept here to the web views, for the pages of its domain.
     */
    public synchronized void synCookieToWebView() {
        try {
            CookieManager manager = CookieManager.getInstance();
            manager.setAcceptCookie(true);
            for (Cookie cookie : cookies) {
                manager.setCookie((cookie.secure() ? "https://" : "http://") + cookie.domain() + cookie.path(), cookie.toString());
            }
            manager.flush();
        } catch (Exception ignored) {
        }
    }
}
