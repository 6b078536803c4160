/*
 * Holds one shared CachedThreadScheduler, created when the class first loads.
 */
package app.ui;

public final class ServiceHolder {
    public static final Scheduler2 instance = new CachedThreadScheduler();
}
