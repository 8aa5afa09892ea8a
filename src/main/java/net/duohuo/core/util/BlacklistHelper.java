/*
 * Keeps, per user id, a set of blocked ids in a private SharedPreferences file, stored under user_
 * followed by the user id's text.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

import java.util.HashSet;
import java.util.Set;

public class BlacklistHelper {

    private static SharedPreferences sp() {
        return Ioc.getApplicationContext().getSharedPreferences("blacklist", Context.MODE_PRIVATE);
    }

    public static void saveBlacklistUser(Object userId, Object blackId) {
        // The stored set is copied before it is changed, because a set returned by
        // SharedPreferences must not be modified in place.
        Set<String> set = new HashSet<>(sp().getStringSet("user_" + userId, new HashSet<>()));
        set.add(String.valueOf(blackId));
        sp().edit().putStringSet("user_" + userId, set).apply();
    }

    public static void removeBlacklist(Object userId, Object blackId) {
        Set<String> set = new HashSet<>(sp().getStringSet("user_" + userId, new HashSet<>()));
        set.remove(String.valueOf(blackId));
        sp().edit().putStringSet("user_" + userId, set).apply();
    }

    public static void clearBlacklistUser() {
        // Removes the lists of every user at once.
        sp().edit().clear().apply();
    }
}
