/*
 * Operations on a node in space S: geometry against Bound values, overlap checks and a generic
 * dispatch entry.
 */
package app.ui;

public interface NodeOperations<S extends VectorSpace> {
    NodeOperations<S> copy();

    Object dispatch(int i, Object... objArr);

    double distance(Bound<S> bound);

    Bound<S> clamp(Bound<S> bound);

    double norm();

    Interval2<S> getInterval();

    Node3<S> getNode();

    boolean overlaps(NodeOperations<S> nodeOperations);
}
