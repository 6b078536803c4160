/*
 * Classifies and splits arcs against two intervals normalized at construction: classify marks an
 * arc true only when its bound lies inside the first interval and outside the second, and split
 * reads that mark to pick the arc it splits against the tail and returns.
 */
package app.ui;

public class SegmentCombiner implements Dispatcher4, Dispatcher3 {
    public final Interval2 firstSource;
    public final Interval2 secondSource;
    public final Holder2 holder;

    public SegmentCombiner(Holder2 holder, Interval2 a, Interval2 b) {
        this.holder = holder;
        this.firstSource = a.normalize();
        this.secondSource = b.normalize();
    }

    @Override
    public ArcNode classify(ArcNode top) {
        ArcNode top2 = (ArcNode) top.withFlags(true, false, null);
        Bound bound = this.firstSource.toNode(top2).bound();
        return new ArcNode<>(
            Boolean.valueOf(
                (this.firstSource.locate(bound) == Location2.INSIDE) &&
                (this.secondSource.locate(bound) == Location2.OUTSIDE)
            )
        );
    }

    @Override
    public ArcNode split(ArcNode arc, ArcNode head, ArcNode tail, boolean forward, boolean flip) {
        // Flip works in opposite directions: true arcs pass head to Holder2.select when flip is
        // set, while false arcs use head when flip is not set.
        if ((Boolean) arc.value) {
            arc = Holder2.select(this.holder, flip ? head : arc);
            arc.splitWith(tail, forward, this);
        }
        else {
            arc = flip ? arc : head;
            arc.splitWith(tail, forward, this);
        }

        return arc;
    }
}
