/*
 * Declares an int getter plus the generic selector-based dispatch entry point.
 */
package app.ui;

public interface ValueProvider7 {
    int getValue();

    Object dispatch(int selector, Object... args);
}
