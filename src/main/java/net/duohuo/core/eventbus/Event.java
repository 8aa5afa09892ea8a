/*
 * Holds the argument array passed to EventBus.fireEvent for listeners to read.
 */
package net.duohuo.core.eventbus;

public class Event {
    private final Object[] params;

    public Event(Object[] params) {
        this.params = params;
    }

    public Object[] getParams() {
        return params;
    }
}
