/*
 * Sends an analytics event from a JSON config. The show flag picks the "show" or "click" object;
 * its event_id names the event, and its optional params object becomes the attribute map. A
 * missing config, context, sub-object or event_id sends nothing.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmengEventUtil {

    public static void uploadEvent(boolean show, Context context, JSONObject umEvent) {
        if (umEvent == null || context == null) {
            return;
        }
        JSONObject event = umEvent.getJSONObject(show ? "show" : "click");
        if (event == null || event.getString("event_id") == null) {
            return;
        }
        // The map is copied into a HashMap because onEventObject takes a Map<String, Object>. A
        // fastjson JSONObject is itself a map, so putAll works on it directly.
        Map<String, Object> map = new HashMap<>();
        JSONObject params = event.getJSONObject("params");
        if (params != null) {
            map.putAll(params);
        }
        MobclickAgent.onEventObject(context, event.getString("event_id"), map);
    }
}
