/*
 * Generic supplier interface whose single method, get, returns a value of type T.
 */
package app.ui;

public interface ValueProvider4<T> {
    T get();
}
