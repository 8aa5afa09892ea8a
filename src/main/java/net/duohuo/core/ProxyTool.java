/*
 * Injects fields into objects and wires their annotated methods to the event bus, choosing per
 * class between a generated helper and reflection. proxyOf looks for a class named after the
 * target's class plus "$$Proxy", falls back to AnnotationProxy when there is none, and caches the
 * choice by class. inject fills fields from Ioc and the activity's intent, while injectEvent
 * registers handlers that unInjectEvent later removes using the same per-object tag.
 */
package net.duohuo.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.OnEvent;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.Preference;
import net.duohuo.core.util.StrUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProxyTool {

    /**
     * Keyed by the target's exact runtime class, so a subclass gets its own lookup and entry.
     */
    private static final Map<Class<?>, IProxy> proxies = new ConcurrentHashMap<>();

    public static void inject(Activity activity) {
        // An activity serves as both the context and the target.
        inject(activity, activity);
    }

    public static void inject(Context context, Object target) {
        proxyOf(target.getClass()).inject(context, target);
    }

    public static void injectEvent(Object target) {
        proxyOf(target.getClass()).injectEvent(target);
    }

    public static void unInjectEvent(Object target) {
        proxyOf(target.getClass()).unInjectEvent(target);
    }

    private static IProxy proxyOf(Class<?> type) {
        IProxy proxy = proxies.get(type);
        if (proxy == null) {
            try {
                // The generated class needs an accessible no-argument constructor; any failure
                // other than a missing class surfaces as a RuntimeException.
                proxy = (IProxy) Class.forName(type.getName() + "$$Proxy").newInstance();
            } catch (ClassNotFoundException e) {
                // A missing generated class is not an error: reflection is used instead.
                proxy = new AnnotationProxy();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            proxies.put(type, proxy);
        }
        return proxy;
    }

    // 没有生成注入类时按注解注入
    static class AnnotationProxy implements IProxy<Object> {

        @Override
        public void inject(Context context, Object target) {
            // Only activities are handled, since extras come from the activity's intent; other
            // targets are left untouched.
            if (!(target instanceof Activity)) {
                return;
            }
            Intent intent = ((Activity) target).getIntent();
            // Walks up the class chain so fields declared in base activity classes are filled too,
            // stopping before Object.
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    Class<?> type = field.getType();
                    if (type == EventBus.class || type == DhDB.class || Preference.class.isAssignableFrom(type)) {
                        try {
                            field.setAccessible(true);
                            // Fills a field only when it is null and non-static, so a value the
                            // activity already set is kept.
                            if (field.get(target) == null && !Modifier.isStatic(field.getModifiers())) {
                                field.set(target, Ioc.get(context, type));
                            }
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException(e);
                        }
                        continue;
                    }
                    Extra extra = field.getAnnotation(Extra.class);
                    // Only String fields carrying @Extra are read; other annotated types are
                    // skipped.
                    if (extra == null || type != String.class) {
                        continue;
                    }
                    String key = extra.name().length() > 0 ? extra.name() : field.getName();
                    // Tries the key as written and, when the intent lacks it, the key passed
                    // through StrUtil.camel2Underline; a missing, empty or non-string extra then
                    // falls back to the annotation's def value.
                    String value = intent == null ? null
                            : intent.hasExtra(key) ? intent.getStringExtra(key) : intent.getStringExtra(StrUtil.camel2Underline(key));
                    if (value == null || value.length() == 0) {
                        value = extra.def();
                    }
                    try {
                        field.setAccessible(true);
                        field.set(target, value);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }

        @Override
        public void injectEvent(final Object target) {
            // getMethods returns public methods only, inherited ones included, so a non-public
            // @OnEvent method is never registered.
            for (final Method method : target.getClass().getMethods()) {
                OnEvent onEvent = method.getAnnotation(OnEvent.class);
                if (onEvent == null) {
                    continue;
                }
                Ioc.get(EventBus.class).registerListener(onEvent.name(), tag(target), new OnEventListener() {
                    @Override
                    public boolean doInUI(Event event) {
                        try {
                            // The method is called with the event as its single argument; a method
                            // with any other signature fails here and is rethrown as a
                            // RuntimeException.
                            Object r = method.invoke(target, event);
                            // A void or non-Boolean return counts as true; only a Boolean false
                            // gives false.
                            return !(r instanceof Boolean) || (Boolean) r;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        }

        @Override
        public void unInjectEvent(Object target) {
            for (Method method : target.getClass().getMethods()) {
                OnEvent onEvent = method.getAnnotation(OnEvent.class);
                if (onEvent != null) {
                    // Uses the same tag as injectEvent, so only this exact object's listeners are
                    // removed.
                    Ioc.get(EventBus.class).unregisterListener(onEvent.name(), tag(target));
                }
            }
        }

        private static String tag(Object target) {
            // Class name plus identity hash, so two instances of the same class register
            // separately.
            return target.getClass().getName() + "@" + System.identityHashCode(target);
        }
    }
}
