/*
 * Wraps one response body, parsed once with fastjson, and reads the common success, code, msg,
 * data and list fields from it. The cache flag tells whether the body came from the stored file
 * rather than the network.
 */
package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class Result {

    private final String plain;
    public final JSONObject jo;
    private final boolean cache;

    public Result(String plain, boolean cache) {
        this.plain = plain;
        // Parsing happens in the constructor, so a body that is not a JSON object throws here, and
        // Net catches that.
        this.jo = JSON.parseObject(plain);
        this.cache = cache;
    }

    public boolean success() {
        return jo != null && jo.getBooleanValue("success");
    }

    public String code() {
        return jo == null ? null : jo.getString("code");
    }

    public String msg() {
        return jo == null ? null : jo.getString("msg");
    }

    public JSONObject json() {
        return jo;
    }

    public String plain() {
        return plain;
    }

    public JSONObject getData() {
        return jo == null ? null : jo.getJSONObject("data");
    }

    public JSONArray getList() {
        // A missing list field yields an empty array, so callers can iterate without a null check.
        JSONArray list = jo == null ? null : jo.getJSONArray("list");
        return list == null ? new JSONArray() : list;
    }

    public Object get(String key) {
        return jo == null ? null : jo.get(key);
    }

    public boolean isCache() {
        return cache;
    }
}
