package app.ui;

import java.util.EventListener;

/**
 * An interface which describes operations that notify the listener of
 * important events during an iteration.
 */
public interface IterationListener extends EventListener {
    /**
     * Notified when the iteration is initialized.
     *
     * @param event the iteration event
     */
    void initializationPerformed(IterationEvent event);

    /**
     * Notified when the iteration is started.
     *
     * @param event the iteration event
     */
    void iterationStarted(IterationEvent event);

    /**
     * Notified when iteration is performed.
     *
     * @param event the iteration event
     */
    void iterationPerformed(IterationEvent event);

    /**
     * Notified when the iteration is terminated.
     *
     * @param event the iteration event
     */
    void terminationPerformed(IterationEvent event);

    /**
     * Entry point taking an integer code and arguments. Each implementation decides what a code
     * does, what it returns, and what happens for codes it does not handle.
     */
    public Object dispatch(int ddd, Object... eee);
}
