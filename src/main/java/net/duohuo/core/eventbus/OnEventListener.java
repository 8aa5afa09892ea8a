/*
 * Event callback; subclasses override doInUI, which EventBus runs on the main thread.
 */
package net.duohuo.core.eventbus;

public abstract class OnEventListener {

    public boolean doInUI(Event event) {
        return true;
    }
}
