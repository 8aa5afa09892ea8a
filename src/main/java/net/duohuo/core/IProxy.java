/*
 * Per-class injector contract: fill a target's fields, attach or detach events.
 */
package net.duohuo.core;

import android.content.Context;

public interface IProxy<T> {
    void inject(Context context, T target);

    void injectEvent(T target);

    void unInjectEvent(T target);
}
