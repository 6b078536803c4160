/*
 * Declares a generic supplier whose get returns a T.
 */
package app.ui;

public interface ValueProvider5<T> {
    T get();

    Object route(int i, Object... objArr);
}
