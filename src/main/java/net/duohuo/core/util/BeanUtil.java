/*
 * Copies field values between objects by reflection, either every value or only the non-null ones.
 */
package net.duohuo.core.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BeanUtil {

    public static void copyBean(Object target, Object source) {
        copy(target, source, false);
    }

    public static void copyBeanWithOutNull(Object target, Object source) {
        copy(target, source, true);
    }

    /**
     * Walks the source's class chain up to Object and copies the declared fields only of classes
     * that target is also an instance of. For a subclass source and a superclass target, only the
     * shared superclass fields move. Static and final fields are skipped, and a null target or
     * source does nothing.
     */
    private static void copy(Object target, Object source, boolean skipNull) {
        if (target == null || source == null) {
            return;
        }
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (!c.isInstance(target)) {
                continue;
            }
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object v = f.get(source);
                    if (v != null || !skipNull) {
                        f.set(target, v);
                    }
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
