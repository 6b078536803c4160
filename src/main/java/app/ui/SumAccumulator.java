/*
 * Adds to sum the measures of a node's lower and upper range bounds whenever a node starts;
 * stopping a node changes nothing, and compute answers MINUS_SUB_PLUS.
 */
package app.ui;

public class SumAccumulator<S extends VectorSpace> implements LifecycleBinder<S> {
    /**
     * This class never resets the total, so it keeps growing across every node that starts.
     */
    public double sum = 0.0;

    private Object dispatchLocal(int r, Object... xs) {
        switch (r % (0xbe4e639f ^ DispatchSeed.value())) {
            case 11061:
                // The node's range must be a RangeBounds or the cast throws.
                RangeBounds range = (RangeBounds) ((ArcNode) xs[0]).range;
                // A missing bound is skipped; for example, a range with only a lower bound of
                // measure 2.5 adds 2.5.
                if (range.lower != null) {
                    this.sum += range.lower.measure();
                }
                if (range.upper != null) {
                    this.sum += range.upper.measure();
                }
                return null;
            case 11403:
                ArcNode arcNode = (ArcNode) xs[0];
                return null;
            case 12240:
                ArcNode arcNode2 = (ArcNode) xs[0];
                return TokenType.MINUS_SUB_PLUS;
            default:
                return null;
        }
    }

    @Override // app.ui.LifecycleBinder
    public void onStart(ArcNode<S> node) {
        dispatchLocal(623361, node);
    }

    @Override // app.ui.LifecycleBinder
    public void onStop(ArcNode<S> node) {
        dispatchLocal(844131, node);
    }

    @Override // app.ui.LifecycleBinder
    public TokenType compute(ArcNode<S> node) {
        return (TokenType) dispatchLocal(1187856, node);
    }

    @Override
    public Object dispatch(int r, Object... xs) {
        return dispatchLocal(r, xs);
    }
}
