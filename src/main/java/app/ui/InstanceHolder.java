/*
 * Holds one shared ThreadPoolScheduler, created once when the class loads.
 */
package app.ui;

public final class InstanceHolder {
    public static final Scheduler2 instance = new ThreadPoolScheduler();
}
