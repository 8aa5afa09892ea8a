/*
 * Wraps a JSON object as a type tag plus a payload whose class is chosen by that tag. parse reads
 * the _type field, asks TypeBeanRegister for a class and falls back to the given default;
 * parseList applies parse to each array element.
 */
package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TypeBean<T> {

    public String type;
    public T data;

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    static <T> TypeBean<T> parse(JSONObject object, Class<T> defaultClass) {
        TypeBean<T> bean = new TypeBean<>();
        bean.type = object.getString("_type");
        Class registered = TypeBeanRegister.instance().getType(bean.type);
        // A missing or unregistered _type uses defaultClass; e.g. _type news registered to
        // NewsBean yields a NewsBean whatever defaultClass is.
        bean.data = (T) JSON.toJavaObject(object, registered != null ? registered : defaultClass);
        return bean;
    }

    public static <T> List<TypeBean<T>> parseList(String json, Class<T> defaultClass) {
        List<TypeBean<T>> list = new ArrayList<>();
        JSONArray array = JSON.parseArray(json);
        // A null result from parseArray gives an empty list.
        for (int i = 0; array != null && i < array.size(); i++) {
            list.add(parse(array.getJSONObject(i), defaultClass));
        }
        return list;
    }
}
