/*
 * Named publish-subscribe hub: listeners register under an event name and a tag, and fireEvent
 * calls each one for that name on the main thread. The registration maps are guarded by the
 * object's lock, while delivery works on a copy, so listeners may register or unregister during a
 * dispatch.
 */
package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {

    private final Map<String, Map<String, OnEventListener>> listeners = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public synchronized void registerListener(String name, String tag, OnEventListener listener) {
        Map<String, OnEventListener> map = listeners.get(name);
        if (map == null) {
            map = new LinkedHashMap<>();
            listeners.put(name, map);
        }
        // Registering the same tag again replaces the earlier listener and keeps its place in the
        // calling order.
        map.put(tag, listener);
    }

    public synchronized void unregisterListener(String name, String tag) {
        Map<String, OnEventListener> map = listeners.get(name);
        if (map != null) {
            map.remove(tag);
        }
    }

    public synchronized void clearEvents(String name) {
        listeners.remove(name);
    }

    public void fireEvent(String name, Object... params) {
        final List<OnEventListener> targets;
        synchronized (this) {
            Map<String, OnEventListener> map = listeners.get(name);
            if (map == null || map.isEmpty()) {
                return;
            }
            // Copy taken under the lock; changes after this point do not affect the current
            // dispatch.
            targets = new ArrayList<>(map.values());
        }
        final Event event = new Event(params);
        for (final OnEventListener listener : targets) {
            // On the main thread listeners run at once in registration order; from any other
            // thread each call is posted to the main looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                listener.doInUI(event);
            } else {
                handler.post(() -> listener.doInUI(event));
            }
        }
    }
}
