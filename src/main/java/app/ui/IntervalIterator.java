/*
 * Iterates over an IntervalSet as double[2] intervals, each holding start and end values read from
 * marker nodes found by walking successors. The next interval is kept precomputed in pending, with
 * current holding the node the next scan starts from; a null pending means iteration is over. The
 * constructor handles three cases: no starting node, a starting node for which isRoot holds, and
 * the general case, which scans. The remaining case rejects removal with
 * UnsupportedOperationException.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IntervalIterator implements Iterator<double[]> {
    public ArcNode<DimensionValue> current;
    public double[] pending;
    public final IntervalSet set;

    public IntervalIterator(IntervalSet intervalSet) {
        this.set = intervalSet;
        // Starting node of the scan. When it is null the set has no nodes, and the sentinel's
        // boolean value alone decides between one unbounded interval and none.
        this.current = IntervalSet.root(intervalSet);
        ArcNode arcNode = this.current;
        if (arcNode == null) {
            this.pending = ((Boolean) IntervalSet.findNode(intervalSet, intervalSet.sentinel(false)).value).booleanValue() ? new double[]{Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY} : null;
        } else if (IntervalSet.isRoot(intervalSet, arcNode)) {
            // A starting node for which isRoot holds closes an interval with no lower bound, so
            // the interval starts at negative infinity, and current stays on that node as the
            // start of the next scan.
            this.pending = new double[]{Double.NEGATIVE_INFINITY, IntervalSet.nodeValue(this.set, this.current)};
        } else {
            advance();
        }
    }

    private void advance() {
        iteratorOp(1089896, new Object[0]);
    }

    // Selects the operation by call key, reduced modulo a runtime-derived divisor.
    private Object iteratorOp(int i, Object[] objArr) {
        Object obj;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                ArcNode lower = this.current;
                // Skip forward to the next node marked as a lower bound; the loop treats a null
                // from successor as the end of the nodes.
                while (lower != null && !IntervalSet.isLowerBound(this.set, lower)) {
                    lower = IntervalSet.successor(this.set, lower);
                }
                // With no lower bound left, clearing both fields makes the pending check report
                // false and makes the next retrieval throw NoSuchElementException.
                if (lower == null) {
                    this.current = null;
                    this.pending = null;
                } else {
                    ArcNode upper = lower;
                    while (upper != null && !IntervalSet.isRoot(this.set, upper)) {
                        upper = IntervalSet.successor(this.set, upper);
                    }
                    if (upper != null) {
                        // Example: a lower-bound node at 2.0 followed by an isRoot node at 5.0
                        // gives pending {2.0, 5.0}, and current moves to the closing node so the
                        // next scan begins there.
                        this.pending = new double[]{IntervalSet.nodeValue(this.set, lower), IntervalSet.nodeValue(this.set, upper)};
                        this.current = upper;
                    } else {
                        // No closing node follows the last lower bound, so the interval stays open
                        // to positive infinity, and the null current makes the following scan end
                        // iteration.
                        this.pending = new double[]{IntervalSet.nodeValue(this.set, lower), Double.POSITIVE_INFINITY};
                        this.current = null;
                    }
                }
                return null;
            case 5495:
                // True exactly when an interval is pending.
                obj = !(this.pending != null) ? Boolean.valueOf(false) : Boolean.valueOf(true);
                return obj;
            case 6650:
                obj = this.pending;
                if (obj == null) {
                    throw new NoSuchElementException();
                }
                // The following interval is computed before this one is returned; obj still holds
                // the old array, so the caller gets it even though pending is replaced.
                advance();
                return obj;
            case 8187:
                throw new UnsupportedOperationException();
            default:
                return null;
        }
    }

    @Override
    public boolean hasNext() {
        return ((Boolean) iteratorOp(630041, new Object[0])).booleanValue();
    }

    @Override
    public double[] next() {
        return (double[]) iteratorOp(1170020, new Object[0]);
    }

    @Override
    public void remove() {
        iteratorOp(412305, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return iteratorOp(i, objArr);
    }
}
