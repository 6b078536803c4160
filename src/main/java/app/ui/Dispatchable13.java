/*
 * Contract for code-keyed dispatch, plus a count and a Source3 of T.
 */
package app.ui;

public interface Dispatchable13<T> {
    Object dispatch(int code, Object... args);

    int count();

    Source3<T> source();
}
