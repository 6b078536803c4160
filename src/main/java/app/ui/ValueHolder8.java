/*
 * Exposes a value through get, plus an integer-coded invoke hook.
 */
package app.ui;

public interface ValueHolder8<T> {
    T get();

    Object invoke(int i, Object... objArr);
}
