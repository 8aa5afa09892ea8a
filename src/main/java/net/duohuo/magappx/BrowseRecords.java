/*
 * Keeps the browse history as a JSON array in the private preferences "browse_records" under
 * "records". Each call removes any older record of the link, puts a new time-stamped record at the
 * front, and trims the list to its cap.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;

/**
 * Keeps the latest opened contents (title and link), newest first.
 */
public class BrowseRecords {

    /**
     * After each insert, entries past this count are dropped from the end, so the oldest go first.
     */
    private static final int MAX = 100;

    public static void browseRecords(String title, String link) {
        if (TextUtils.isEmpty(link) || Ioc.getApplicationContext() == null) {
            return;
        }
        SharedPreferences sp = Ioc.getApplicationContext().getSharedPreferences("browse_records", Context.MODE_PRIVATE);
        JSONArray records = SafeJsonUtil.parseJSONArray(sp.getString("records", "[]"));
        if (records == null) {
            records = new JSONArray();
        }
        // Walks backwards so that removing an entry does not skip the one after it; every earlier
        // record with the link goes, so afterwards the link appears once.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (link.equals(SafeJsonUtil.getString(records.get(i), "link"))) {
                records.remove(i);
            }
        }
        JSONObject record = new JSONObject();
        record.put("title", title);
        record.put("link", link);
        record.put("time", System.currentTimeMillis());
        records.add(0, record);
        while (records.size() > MAX) {
            records.remove(records.size() - 1);
        }
        // apply saves the new array in the background without blocking the caller.
        sp.edit().putString("records", records.toJSONString()).apply();
    }
}
