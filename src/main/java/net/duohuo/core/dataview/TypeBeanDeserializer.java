/*
 * Fastjson deserializer that reads one JSON object and builds a TypeBean from it through
 * TypeBean.parse, taking the fallback payload class from the declared generic type.
 */
package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeBeanDeserializer implements ObjectDeserializer {

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        JSONObject object = parser.parseObject();
        if (object == null) {
            return null;
        }
        // Fallback stays JSONObject when the target type has no usable argument, such as a raw
        // TypeBean or a wildcard; TypeBean<Foo> gives Foo, and TypeBean<List<Foo>> gives the raw
        // List.
        Class defaultClass = JSONObject.class;
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                defaultClass = (Class) arg;
            } else if (arg instanceof ParameterizedType) {
                defaultClass = (Class) ((ParameterizedType) arg).getRawType();
            }
        }
        return (T) TypeBean.parse(object, defaultClass);
    }

    @Override
    public int getFastMatchToken() {
        // Tells the parser that this deserializer expects an opening brace.
        return JSONToken.LBRACE;
    }
}
