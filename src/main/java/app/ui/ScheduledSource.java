/*
 * Contract pairing a selector-based dispatchCall entry point with access to a Cache2.
 */
package app.ui;

public interface ScheduledSource {
    Object dispatchCall(int i, Object... args);

    Cache2 getCache();
}
