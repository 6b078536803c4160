/*
 * Declares building a DoublePoint from a worker id, function, scope and dx/dy offsets, optionally
 * with a width scale, plus numeric-id dispatch.
 */
package app.ui;

@Deprecated
public interface ComposableFactory<FUNC extends DoubleFunction>
     extends PairSupplier3<DoublePoint> {
       DoublePoint createNode
             (int workerId, FUNC compose, ActivityScope scope, double dx, double dy);
       Object dispatchEntry(int id, Object... args);
       DoublePoint createNodeScaled(int workerId, FUNC compose, ActivityScope scope,
                                   double dx, double dy, double scaleWidth);
}
