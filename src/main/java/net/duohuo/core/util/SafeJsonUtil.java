package net.duohuo.core.util;

import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class SafeJsonUtil {

    private static Object value(Object json, String path) {
        Object current = json;
        for (String key : path.split("\\.")) {
            if (current instanceof String) {
                try {
                    current = JSON.parse((String) current);
                } catch (Exception e) {
                    return null;
                }
            }
            if (!(current instanceof JSONObject)) {
                return null;
            }
            current = ((JSONObject) current).get(key);
        }
        return current;
    }

    public static String getString(Object json, String path) {
        Object v = value(json, path);
        return v == null ? "" : v.toString();
    }

    public static int getInteger(String value) {
        return getInteger(value, 0);
    }

    public static int getInteger(String value, int def) {
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static int getInteger(Object json, String path) {
        return getInteger(json, path, 0);
    }

    public static int getInteger(Object json, String path, int def) {
        Object v = value(json, path);
        return v == null ? def : getInteger(v.toString(), def);
    }

    public static long getLong(Object json, String path) {
        Object v = value(json, path);
        try {
            return v == null ? 0 : (long) Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double getDouble(Object json, String path) {
        Object v = value(json, path);
        try {
            return v == null ? 0 : Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float getFloat(Object json, String path) {
        return (float) getDouble(json, path);
    }

    public static boolean getBoolean(String value) {
        return value != null && ("true".equalsIgnoreCase(value.trim()) || "1".equals(value.trim()));
    }

    public static boolean getBoolean(Object json, String path) {
        Object v = value(json, path);
        return v != null && getBoolean(v.toString());
    }

    public static int parseColor(String color) {
        return parseColor(color, "#000000");
    }

    public static int parseColor(String color, String def) {
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (Exception e) {
            return Color.parseColor(def);
        }
    }

    public static JSONObject getJSONObject(Object json, String path) {
        Object v = value(json, path);
        if (v instanceof JSONObject) {
            return (JSONObject) v;
        }
        if (v == null) {
            return new JSONObject();
        }
        return v instanceof String ? parseJSONObject((String) v) : null;
    }

    public static JSONArray getJSONArray(Object json, String path) {
        Object v = value(json, path);
        if (v instanceof JSONArray) {
            return (JSONArray) v;
        }
        try {
            JSONArray array = v instanceof String ? JSON.parseArray((String) v) : null;
            return array == null ? new JSONArray() : array;
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    public static JSONObject getJSONObjectFromArray(JSONArray array, int index) {
        try {
            return array.getJSONObject(index);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject parseJSONObject(String text) {
        try {
            return JSON.parseObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONArray parseJSONArray(String text) {
        try {
            return JSON.parseArray(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T parseBean(String text, Class<T> type) {
        try {
            return JSON.parseObject(text, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T parseBean(JSONObject json, Class<T> type) {
        return json == null ? null : parseBean(json.toJSONString(), type);
    }

    public static <T> List<T> parseList(String text, Class<T> type) {
        try {
            return JSON.parseArray(text, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> parseList(JSONArray array, Class<T> type) {
        return array == null ? null : parseList(array.toJSONString(), type);
    }
}
