package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class Result {

    private final String plain;
    private final JSONObject json;
    private final boolean cache;

    public Result(String plain, boolean cache) {
        this.plain = plain;
        this.json = JSON.parseObject(plain);
        this.cache = cache;
    }

    public boolean success() {
        return json != null && json.getBooleanValue("success");
    }

    public String code() {
        return json == null ? null : json.getString("code");
    }

    public String msg() {
        return json == null ? null : json.getString("msg");
    }

    public JSONObject json() {
        return json;
    }

    public String plain() {
        return plain;
    }

    public JSONObject getData() {
        return json == null ? null : json.getJSONObject("data");
    }

    public JSONArray getList() {
        JSONArray list = json == null ? null : json.getJSONArray("list");
        return list == null ? new JSONArray() : list;
    }

    public Object get(String key) {
        return json == null ? null : json.get(key);
    }

    public boolean isCache() {
        return cache;
    }
}
