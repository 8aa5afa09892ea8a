/*
 * Each record is a preference in a private file named read_record, keyed by type and id and
 * holding the time it was saved. Lookups check only that the key is present, so expiry happens
 * only when deleteReadRecord runs.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import net.duohuo.core.ioc.Ioc;

/**
 * Remembers which items (by type and id) were opened, for a week.
 */
public class ReadRecordUtil {

    /**
     * Seven days in milliseconds: 604,800,000.
     */
    private static final long KEEP = 7L * 24 * 60 * 60 * 1000;

    private static SharedPreferences sp() {
        return Ioc.getApplicationContext().getSharedPreferences("read_record", Context.MODE_PRIVATE);
    }

    public static void saveReadRecord(String id, String type) {
        // Type "post" and id "12" give the key "post_12"; saving again only moves the time
        // forward.
        sp().edit().putLong(type + "_" + id, System.currentTimeMillis()).apply();
    }

    public static boolean isReadRecord(String id, String type) {
        return sp().contains(type + "_" + id);
    }

    /**
     * Drops the records older than a week.
     */
    public static void deleteReadRecord() {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = sp().edit();
        for (Map.Entry<String, ?> e : sp().getAll().entrySet()) {
            // Values that are not a Long are dropped too; all removals go through one editor,
            // applied once after the loop.
            if (!(e.getValue() instanceof Long) || now - (Long) e.getValue() > KEEP) {
                editor.remove(e.getKey());
            }
        }
        editor.apply();
    }
}
