/*
 * Checks EventBus listeners keyed by event name and tag: a fire reaches every listener of that
 * name, unregistering removes one tag, a fire from another thread is delivered on the main thread,
 * and clearEvents drops all listeners of a name.
 */
package net.duohuo.core.eventbus;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBusTest {

    @Test
    public void namedEventsReachRegisteredListenersOnTheMainThread() throws Exception {
        EventBus bus = new EventBus();
        List<String> got = new ArrayList<>();
        bus.registerListener("switch_tab", "a", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Appends the listener letter, the first param and whether it ran on the main
                // looper.
                got.add("a" + event.getParams()[0] + (Looper.myLooper() == Looper.getMainLooper()));
                return true;
            }
        });
        bus.registerListener("switch_tab", "b", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                got.add("b" + event.getParams()[0]);
                return true;
            }
        });
        bus.registerListener("other", "a", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                got.add("other");
                return true;
            }
        });

        // Reaches a and b, but not the listener registered for other.
        bus.fireEvent("switch_tab", 1);
        bus.unregisterListener("switch_tab", "b");
        Thread thread = new Thread(() -> bus.fireEvent("switch_tab", 2));
        thread.start();
        thread.join();
        // The fire from the worker thread reaches a only when the main looper is idled, and its
        // entry shows true for the thread check.
        shadowOf(Looper.getMainLooper()).idle();
        bus.clearEvents("switch_tab");
        // Nothing listens to switch_tab after clearEvents, so 3 never shows up.
        bus.fireEvent("switch_tab", 3);

        assertEquals("[a1true, b1, a2true]", got.toString());
    }
}
