/*
 * Typed put and get helpers over one private SharedPreferences file; the string constants are the
 * keys that callers pass in.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept on the device in the preferences "cache_utils".
 */
public class CacheUtils {

    public static final String lastTime = "_last_time";
    public static final String openPush = "open_push";
    public static final String fontCurrentIndex = "font_current_index";
    public static final String openIndexPopAd = "open_index_pop_ad";
    public static final String commentKey = "comment_key";
    public static final String commentAtUsers = "comment_at_users";

    /**
     * The system keeps each opened preferences file in memory, so reopening it on every access is
     * cheap.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("cache_utils", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes to disk in the background but updates memory at once, so a get that
        // follows already returns the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A key never written reads as 0; getLong likewise gives 0 and getBoolean gives false.
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return sp(context).getLong(key, 0);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }
}
