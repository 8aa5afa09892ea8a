/*
 * Holds how one registered type is produced and caches the one object it produces. An Instance is
 * made from a class or a BeanBuilder, registered under a lookup type with to, and later asked by
 * the container through get. get creates the object on first use and returns that same object
 * afterwards.
 */
package net.duohuo.core.ioc;

import android.content.Context;

import java.lang.reflect.Constructor;

public class Instance {

    public enum InstanceScope {
        SCOPE_SINGLETON
    }

    public interface BeanBuilder {
        Object builder(Context context);
    }

    private final Class<?> clazz;
    private final BeanBuilder beanBuilder;
    /**
     * Cached object. It stays null until the first get, and a create that returns null leaves it
     * null so the next get tries again.
     */
    private Object single;

    Instance(Class<?> clazz) {
        this.clazz = clazz;
        this.beanBuilder = null;
    }

    Instance(BeanBuilder beanBuilder) {
        this.clazz = null;
        this.beanBuilder = beanBuilder;
    }

    public Instance to(Class<?> type) {
        IocContainer.getShare().put(type, this);
        return this;
    }

    public Instance scope(InstanceScope scope) {
        return this;
    }

    /**
     * Synchronized so that two threads asking at once for an object not yet created build it only
     * once.
     */
    synchronized Object get(Context context) {
        if (single == null) {
            single = create(context);
        }
        return single;
    }

    private Object create(Context context) {
        if (beanBuilder != null) {
            return beanBuilder.builder(context);
        }
        // Classes in the android. package on API 23 or newer are first looked up as system
        // services. A null service falls through to constructor creation.
        if (clazz.getName().startsWith("android.") && android.os.Build.VERSION.SDK_INT >= 23) {
            Object service = context.getSystemService(clazz);
            if (service != null) {
                return service;
            }
        }
        try {
            // A declared constructor taking one Context-compatible parameter is preferred over the
            // no-argument one. If neither exists, getDeclaredConstructor throws and the error is
            // rethrown as a RuntimeException naming the class.
            for (Constructor<?> c : clazz.getDeclaredConstructors()) {
                Class<?>[] types = c.getParameterTypes();
                if (types.length == 1 && Context.class.isAssignableFrom(types[0])) {
                    c.setAccessible(true);
                    return c.newInstance(context);
                }
            }
            Constructor<?> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("can not create " + clazz.getName(), e);
        }
    }
}
