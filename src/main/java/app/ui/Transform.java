/*
 * Declares how a transform between two vector space types maps a bound, node operations and a
 * node, plus a generic opcode dispatch.
 */
package app.ui;

public interface Transform<S extends VectorSpace, T extends VectorSpace> {
    Bound<S> transformBound(Bound<S> bound);

    Node3<T> transformNode(Node3<T> node, NodeOperations<S> nodeOperations, NodeOperations<S> nodeOperations2);

    NodeOperations<S> transformOperations(NodeOperations<S> nodeOperations);

    Object dispatch(int opcode, Object... args);
}
