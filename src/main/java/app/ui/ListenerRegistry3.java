package app.ui;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds an iteration state and the registered iteration listeners.
 */
public class ListenerRegistry3 {
    /** Set of iteration listeners. */
    public final Collection<IterationListener> listeners;
    
    // Current iteration state.
    public IterationState config;
    
    /**
     * Constructs a registry with the default state for the given capacity.
     *
     * @param maxval Capacity of the state.
     */
    public ListenerRegistry3(int maxval) {
        config = IterationState.defaults().withCapacity(maxval);
        listeners = new CopyOnWriteArrayList<>();
    }
    
    /**
     * Constructs a registry with the given checker.
     *
     * @param maxval Capacity of the state.
     * @param checker Convergence checker.
     */
    public ListenerRegistry3(int maxval, Dispatchable16 checker) {
        IterationState base = IterationState.defaults().withCapacity(maxval);
        config = new IterationState(base.states, base.value, base.limit, checker);
        listeners = new CopyOnWriteArrayList<>();
    }
    
    /**
     * Constructs a registry with a legacy checker.
     *
     * @param maxval Capacity of the state.
     * @param checker Legacy convergence checker.
     * @deprecated Please use {@link #ListenerRegistry3(int, Dispatchable16)} instead.
     */
    @Deprecated
    public ListenerRegistry3(int maxval, LegacyConfig checker) {
        this(maxval, new IntSinkWrapper(checker));
    }

    /**
     * Gets the value stored in the current state.
     *
     * @return the state value.
     */
    public int getConfigValue() {
        return config.value;
    }

    /**
     * Registers an iteration listener.
     *
     * @param listener Listener to notify of iteration events.
     */
    public void addListener(IterationListener listener) {
        listeners.add(listener);
    }

    /**
     * Remove a registered iteration listener.
     *
     * @param listener Listener to remove.
     */
    public void removeListener(IterationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Updates the current iteration state.
     */
    public void clearState() {
        config.update();
    }
    
    /**
     * Notifies the listeners of the new initialization event occurrence.
     *
     * @param context iteration context
     */
    public void fireInitialized(IterationContext context) {
        for (IterationListener l : listeners) {
            l.initializationPerformed(context);
        }
    }
    
    /**
     * Notifies the listeners of the new iteration event occurrence.
     *
     * @param context iteration context
     */
    public void fireIterated(IterationContext context) {
        for (IterationListener l : listeners) {
            l.iterationPerformed(context);
        }
    }
    
    /**
     * Notifies the listeners of the iteration started.
     *
     * @param context iteration context
     */
    public void fireIterationStarted(IterationContext context) {
        for (IterationListener l : listeners) {
            l.iterationStarted(context);
        }
    }
    
    /**
     * Notifies the listeners of the termination.
     *
     * @param context iteration context
     */
    public void fireTerminated(IterationContext context) {
        for (IterationListener l : listeners) {
            l.terminationPerformed(context);
        }
    }
    
    /**
     * Sets the state value to 0.
     */
    public void reset() {
        this.config = config.withValue(0);
    }
}
