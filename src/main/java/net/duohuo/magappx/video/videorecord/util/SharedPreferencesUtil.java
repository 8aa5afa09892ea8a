package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;

/**
 * Per-user values on the device (preferences "user_local"): the day of the last sign-in reminder
 * and the face groups the user added.
 */
public class SharedPreferencesUtil {

    private SharedPreferences sp() {
        return Ioc.getApplicationContext().getSharedPreferences("user_local", Context.MODE_PRIVATE);
    }

    public String getSignRemindTime(String userId) {
        return sp().getString("sign_remind_" + userId, "");
    }

    public void setSignRemindTime(String userId, String day) {
        sp().edit().putString("sign_remind_" + userId, day).apply();
    }

    /**
     * A missing key parses the default "[]"; a null parse result also becomes an empty array, so
     * callers can always iterate.
     */
    private JSONArray faces(String userId) {
        JSONArray array = JSON.parseArray(sp().getString("face_" + userId, "[]"));
        return array == null ? new JSONArray() : array;
    }

    /**
     * Keeps the face group (with its id) among the user's; a group with the same id is replaced.
     */
    public void addFace(String userId, JSONObject group) {
        if (group == null) {
            return;
        }
        JSONArray array = faces(userId);
        // Walks backwards so removing an entry does not skip the next one; every entry with the
        // same id is removed.
        for (int i = array.size() - 1; i >= 0; i--) {
            // Ids are compared as strings, so a numeric 5 and "5" match; a missing id reads as
            // "null".
            if (String.valueOf(array.getJSONObject(i).get("id")).equals(String.valueOf(group.get("id")))) {
                array.remove(i);
            }
        }
        // The new group always goes last, so a replaced group moves to the end of the list.
        array.add(group);
        sp().edit().putString("face_" + userId, array.toJSONString()).apply();
    }

    public boolean isContainFace(String userId, String id) {
        JSONArray array = faces(userId);
        for (int i = 0; i < array.size(); i++) {
            // The id is compared as given; a null id never matches, since equals(null) is false.
            if (String.valueOf(array.getJSONObject(i).get("id")).equals(id)) {
                return true;
            }
        }
        return false;
    }
}
