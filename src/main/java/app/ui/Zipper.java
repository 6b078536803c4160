/*
 * Declares a type that turns an Iterable of bounds P over space S into one EnclosingBall, with a
 * code-based dispatch entry point.
 */
package app.ui;

public interface Zipper<S extends VectorSpace, P extends Bound<S>> {
    Object dispatch(int code, Object... args);

    EnclosingBall<S, P> zip(Iterable<P> iterable);
}
