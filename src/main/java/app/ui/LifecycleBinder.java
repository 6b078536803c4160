/*
 * Declares how to attach, detach and resolve an ArcNode over a VectorSpace type, plus a keyed
 * dispatch entry point.
 */
package app.ui;

public interface LifecycleBinder<S extends VectorSpace> {
    void attach(ArcNode<S> stateLambda);

    void detach(ArcNode<S> stateLambda);

    Object dispatch(int key, Object... args);

    Operator2 resolve(ArcNode<S> stateLambda);
}
