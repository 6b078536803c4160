/*
 * Converts intervals between two vector spaces in both directions, with a keyed dispatch entry.
 */
package app.ui;

public interface Reversible<S extends VectorSpace, T extends VectorSpace> {

    Bound<S> convertToS(Bound<T> inputInterval);

    Bound<T> convertToT(Bound<S> inputInterval);

    Object dispatch(int arg0, Object... args);
}
