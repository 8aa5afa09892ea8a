/*
 * Base for settings objects whose fields are saved to and loaded from a private SharedPreferences
 * file named after the concrete subclass. load and commit walk the fields of the subclass chain by
 * reflection and store each one under its field name. Primitives and their boxes use the matching
 * preference type, doubles are stored as their long bits, and any other type is stored as fastjson
 * text. Static, final, transient and synthetic fields are left out.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class Preference {

    private SharedPreferences sp() {
        // The file name is the runtime class name, so each subclass has its own file.
        return Ioc.getApplicationContext().getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE);
    }

    private static boolean kept(Field f) {
        int m = f.getModifiers();
        return !Modifier.isStatic(m) && !Modifier.isFinal(m) && !Modifier.isTransient(m) && !f.isSynthetic();
    }

    public void load() {
        SharedPreferences sp = sp();
        // Stops at Preference itself, so only subclass fields are handled, and a plain Preference
        // loads nothing.
        for (Class<?> c = getClass(); c != Preference.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Fields with no stored key keep their current value, so defaults set in field
                // initializers survive a first load.
                if (!kept(f) || !sp.contains(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                String key = f.getName();
                Class<?> t = f.getType();
                try {
                    if (t == String.class) {
                        f.set(this, sp.getString(key, null));
                    } else if (t == int.class || t == Integer.class) {
                        f.set(this, sp.getInt(key, 0));
                    } else if (t == long.class || t == Long.class) {
                        f.set(this, sp.getLong(key, 0));
                    } else if (t == boolean.class || t == Boolean.class) {
                        f.set(this, sp.getBoolean(key, false));
                    } else if (t == float.class || t == Float.class) {
                        f.set(this, sp.getFloat(key, 0));
                    } else if (t == double.class || t == Double.class) {
                        // Doubles are stored as their long bit pattern because SharedPreferences
                        // has no double type, so this read must mirror the commit side.
                        f.set(this, Double.longBitsToDouble(sp.getLong(key, 0)));
                    } else {
                        // Other types are parsed from JSON text with the field's generic type, so
                        // type arguments such as a list's element type reach the parser.
                        f.set(this, JSON.parseObject(sp.getString(key, null), f.getGenericType()));
                    }
                } catch (Exception e) {
                    LogUtil.e("Preference", key + ": " + e.getMessage());
                }
            }
        }
    }

    public void commit() {
        SharedPreferences.Editor editor = sp().edit();
        for (Class<?> c = getClass(); c != Preference.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!kept(f)) {
                    continue;
                }
                f.setAccessible(true);
                String key = f.getName();
                try {
                    Object v = f.get(this);
                    // A null field removes its key, so the next load leaves that field at its
                    // initializer value rather than null.
                    if (v == null) {
                        editor.remove(key);
                    } else if (v instanceof String) {
                        editor.putString(key, (String) v);
                    } else if (v instanceof Integer) {
                        editor.putInt(key, (Integer) v);
                    } else if (v instanceof Long) {
                        editor.putLong(key, (Long) v);
                    } else if (v instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) v);
                    } else if (v instanceof Float) {
                        editor.putFloat(key, (Float) v);
                    } else if (v instanceof Double) {
                        editor.putLong(key, Double.doubleToLongBits((Double) v));
                    } else {
                        editor.putString(key, JSON.toJSONString(v));
                    }
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // commit writes synchronously, blocking until the file is saved, unlike apply.
        editor.commit();
    }
}
