/*
 * A contract for calls routed by an integer key, plus an event callback that takes two ints.
 */
package app.ui;

public interface Dispatcher6 {
    Object dispatch(int i, Object... objectArr);

    void onEvent(int i, int i2);
}
