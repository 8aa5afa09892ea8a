/*
 * Process-wide registry mapping a lookup type to the Instance that produces it. A type that was
 * never registered gets an Instance built from itself on its first request, so plain classes
 * resolve without setup.
 */
package net.duohuo.core.ioc;

import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IocContainer {

    private static final IocContainer share = new IocContainer();

    private final Map<Class<?>, Instance> instances = new ConcurrentHashMap<>();
    Application application;

    public static IocContainer getShare() {
        return share;
    }

    void put(Class<?> type, Instance instance) {
        instances.put(type, instance);
    }

    public boolean contains(Class<?> type) {
        return instances.containsKey(type);
    }

    public <T> T get(Class<T> type) {
        return get(application, type);
    }

    @SuppressWarnings("unchecked")
    <T> T get(Context context, Class<T> type) {
        Instance instance = instances.get(type);
        // Double-checked creation under a lock keeps two racing callers from registering two
        // Instances, which would yield two different objects.
        if (instance == null) {
            synchronized (instances) {
                instance = instances.get(type);
                if (instance == null) {
                    instance = new Instance(type);
                    instances.put(type, instance);
                }
            }
        }
        // Uses the caller's application context when there is one, the caller's own context when
        // that is null, and the stored application when no context is given.
        return (T) instance.get(context == null ? application : context.getApplicationContext() == null ? context : context.getApplicationContext());
    }
}
