/*
 * Exposes a millisecond time value through getTimeMs and an integer-selected dispatch method.
 */
package app.ui;

public interface TimeProvider {

    long getTimeMs();

    Object dispatch(int i, Object... objArr);
}
