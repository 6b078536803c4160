/*
 * Declares the operations of a region over vector space S. These cover queries against nodes and
 * points, combining and normalizing regions, and measuring their size, plus a generic
 * selector-based dispatch entry.
 */
package app.ui;

public interface Interval2<S extends VectorSpace> {

    boolean contains(OutlineNode<S> node);

    Bound<S> bound();

    boolean overlaps(Interval2<S> region);

    boolean isEmpty();

    boolean isClosed();

    Location2 locate(Bound<S> point);

    Range5<S> rangeOf(Bound<S> point);

    OutlineNode<S> boundary(boolean includeAttributes);

    Interval2<S> union(OutlineNode<S> node);

    boolean intersects(OutlineNode<S> node);

    @Deprecated
    Polarity legacyConvert(NodeOperations<S> operations);

    Interval2<S> normalize();

    double span();

    double length();

    Node3<S> transform(Node3<S> node);

    Object dispatch(int selector, Object... args);
}
