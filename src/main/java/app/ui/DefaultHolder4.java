/*
 * Holds one shared ThreadFactoryScheduler, created when the class initialises.
 */
package app.ui;

public final class DefaultHolder4 {
    public static final Scheduler2 DEFAULT_INSTANCE = new ThreadFactoryScheduler();
}
