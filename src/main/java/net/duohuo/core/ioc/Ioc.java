/*
 * Static entry point to the shared IocContainer. It stores the Application the container falls
 * back to, resolves objects by type, and starts bindings. initApplication must run before any
 * lookup that needs the application context.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class Ioc {

    public static void initApplication(Application application) {
        IocContainer.getShare().application = application;
    }

    public static Application getApplication() {
        return IocContainer.getShare().application;
    }

    public static Context getApplicationContext() {
        return IocContainer.getShare().application;
    }

    public static Activity getCurrentActivity() {
        return get(ActivityManager.class).getCurrentActivity();
    }

    public static <T> T get(Class<T> type) {
        return IocContainer.getShare().get(type);
    }

    public static <T> T get(Context context, Class<T> type) {
        return IocContainer.getShare().get(context, type);
    }

    /**
     * Nothing is registered until to is called on the returned Instance.
     */
    public static Instance bind(Class<?> impl) {
        return new Instance(impl);
    }

    public static Instance build(Instance.BeanBuilder builder) {
        return new Instance(builder);
    }
}
