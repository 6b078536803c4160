/*
 * Generic supplier of one value through get, plus a code-based dispatch entry point.
 */
package app.ui;

public interface ValueProvider6<T> {
    T get();

    Object dispatch(int i, Object... objArr);
}
