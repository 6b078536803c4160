/*
 * Keeps Tagged3 listeners in a map keyed by their runtime class; setListenerEnabled adds or
 * removes one and returns the registry for chaining.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps at most one registered listener per listener class.
 */
public final class ListenerRegistry2 {

    public final Map<Class<?>, Tagged3> listeners = new HashMap<>();

    public ListenerRegistry2 setListenerEnabled(Tagged3 listener, boolean enabled) {
        if (enabled) {
            // A second instance of the same class replaces the first, and disabling removes
            // whatever instance of that class is stored.
            listeners.put(listener.getClass(), listener);
        } else {
            listeners.remove(listener.getClass());
        }
        return this;
    }
}
