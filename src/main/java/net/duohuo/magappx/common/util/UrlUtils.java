/*
 * Works on URL strings by plain searching for '?', '#' and '&', with no encoding or decoding. It
 * can cut off the query, read the host, and add or remove a raw query part. limitUrlVisit combines
 * the IP test and the domain-suffix test with SiteConfig's two domain lists and the mall check.
 */
package net.duohuo.magappx.common.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;
import java.util.regex.Pattern;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.web.MallHelper;

public class UrlUtils {
    private static final Pattern IP = Pattern.compile("^\\d{1,3}(\\.\\d{1,3}){3}$");

    public static String getBaseUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int end = url.length();
        int q = url.indexOf('?');
        if (q >= 0) {
            end = q;
        }
        int h = url.indexOf('#');
        if (h >= 0 && h < end) {
            end = h;
        }
        return url.substring(0, end);
    }

    public static String getHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // A relative or scheme-less string has no host, so "" is returned for it.
        String host = Uri.parse(url).getHost();
        return host == null ? "" : host;
    }

    public static boolean isHostIP(String url) {
        // An empty host fails the pattern, so a url that is empty or has no host gives false.
        return IP.matcher(getHost(url)).matches();
    }

    public static boolean isWhiteDomain(List<String> domains, String host) {
        if (domains == null || TextUtils.isEmpty(host)) {
            return false;
        }
        for (String domain : domains) {
            if (TextUtils.isEmpty(domain)) {
                continue;
            }
            // A leading dot is dropped, so ".example.com" and "example.com" match the same hosts.
            // "m.example.com" matches because of the dot before the suffix, while "myexample.com"
            // does not.
            String d = domain.startsWith(".") ? domain.substring(1) : domain;
            if (host.equals(d) || host.endsWith("." + d)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 受信任的网页(ip、白名单、合作域名、商城)才能调用受限的js接口
     */
    public static boolean limitUrlVisit(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        String host = getHost(url);
        // The tests short-circuit in this order, so once one holds, the later lists are not looked
        // at.
        return isHostIP(url)
                || isWhiteDomain(siteConfig.domainWhite, host)
                || isWhiteDomain(siteConfig.domainCooperation, host)
                || MallHelper.isMallSafeUrl(url);
    }

    public static String addGetUrlParameter(String url, String parameter) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(parameter)) {
            return url;
        }
        String fragment = "";
        int h = url.indexOf('#');
        if (h >= 0) {
            fragment = url.substring(h);
            url = url.substring(0, h);
        }
        // A url that already ends in '?' or '&' gets no extra separator.
        String sep = url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?";
        return url + sep + parameter + fragment;
    }

    public static String deleteGetUrlParameter(String url, String parameter) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(parameter)) {
            return url;
        }
        int q = url.indexOf('?');
        if (q < 0) {
            return url;
        }
        String fragment = "";
        // The fragment is looked for only after the '?', so everything from that '#' on is kept
        // unchanged.
        int h = url.indexOf('#', q);
        String query = h >= 0 ? url.substring(q + 1, h) : url.substring(q + 1);
        if (h >= 0) {
            fragment = url.substring(h);
        }
        StringBuilder kept = new StringBuilder();
        for (String part : query.split("&")) {
            // Only whole parts equal to the parameter are dropped, so the caller passes the full
            // "key=value" text. For example, removing "a=1" from "p?a=1&b=2" gives "p?b=2". Empty
            // parts left by "&&" are dropped as well.
            if (part.isEmpty() || part.equals(parameter)) {
                continue;
            }
            if (kept.length() > 0) {
                kept.append('&');
            }
            kept.append(part);
        }
        // When no part is left, the '?' goes too, so "p?a=1" minus "a=1" gives "p".
        return url.substring(0, q) + (kept.length() > 0 ? "?" + kept : "") + fragment;
    }
}
