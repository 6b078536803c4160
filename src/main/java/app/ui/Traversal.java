/*
 * Declares start, visit and end over ValueChain subtypes, plus integer-keyed dispatch.
 */
package app.ui;

public interface Traversal<T extends ValueChain<?>> {
    T end();

    void start(int p1, int p2, int p3);

    T visit(int p1, T p2);

    Object dispatch(int i, Object... args);
}
