package net.duohuo.magappx;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The remark names the signed-in user gave to others, keyed by their user id.
 */
public class RemarkNameBox {

    /**
     * Guarded by this object's lock. addAll replaces entries with the same user id.
     */
    private final Map<String, JSONObject> remarks = new HashMap<>();

    public synchronized void addAll(HashMap<String, JSONObject> map) {
        remarks.putAll(map);
    }

    public synchronized void clear() {
        remarks.clear();
    }
}
