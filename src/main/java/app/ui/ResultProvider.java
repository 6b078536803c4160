/*
 * Supplies a Source3 through provide, plus an integer-coded call entry point.
 */
package app.ui;

public interface ResultProvider<T> {
    Object call(int i, Object... objArr);

    Source3<T> provide();
}
