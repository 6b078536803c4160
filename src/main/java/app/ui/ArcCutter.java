/*
 * Builds edge records for the line nodes that are visited. Each visited line's domain is split
 * into intervals, and each interval's finite ends become points. Each end point is paired with the
 * nearest supplied node within threshold. Every public entry point goes through dispatchArc with a
 * seed, and the key derived from that seed picks the branch that runs. Records pile up in segments
 * across every visit made through one instance.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the segments of the visited lines, linking each end point to the
 * closest node within the threshold.
 */
public class ArcCutter implements LifecycleBinder<Point32> {

    /**
     * Largest distance at which an end point still links to a node; a best distance exactly equal
     * to it still counts as a match.
     */
    public final double threshold;
    /**
     * Output list; each entry holds the interval's two end points, the oriented line, the visited
     * node and the node matched to each end.
     */
    public final List<QueueSubscriber3> segments;

    public ArcCutter(double threshold) {
        this.threshold = threshold;
        this.segments = new ArrayList<>();
    }

    private Object dispatchArc(int seed, Object... args) {
        // Which case runs depends on the seed modulo a value mixed with RandomSource.nextInt3(),
        // so the branch is fixed by that value as well as the seed.
        int key = seed % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            // Nearest-node search: a null point returns null at once; otherwise it scans every
            // node and keeps the first one with the strictly smallest distance.
            case 3: {
                Candidate inter = (Candidate) args[0];
                Iterable<ArcNode<Point32>> it = (Iterable<ArcNode<Point32>>) args[1];
                if (inter == null) { return null; }
                ArcNode<Point32> closest = null;
                double minDist = Double.POSITIVE_INFINITY;
                for (ArcNode<Point32> seg : it) {
                    double d = MathUtils3.abs(seg.node.getValue().distanceTo(inter));
                    if (d < minDist) { minDist = d; closest = seg; }
                }
                // With threshold 0.5, a best distance of 0.5 returns that node and 0.51 returns
                // null; an empty iterable leaves minDist infinite, so it also returns null.
                return minDist <= threshold ? closest : null;
            }
            // Adds one entry per interval of the line node's domain; args[3] selects the opposite
            // line with the ends swapped.
            case 2: {
                Node3<Point32> line = (Node3<Point32>) args[0];
                ArcNode<Point32> seg = (ArcNode<Point32>) args[1];
                Iterable<ArcNode<Point32>> others = (Iterable<ArcNode<Point32>>) args[2];
                boolean reversed = (Boolean) args[3];
                AbstractRegion2 lineNode = (AbstractRegion2) line;
                Line l = (Line) line.getValue();
                IntervalSet is = (IntervalSet) lineNode.domain;
                for (Interval iv : is.intervals()) {
                    // An infinite bound has no point, so that end stays null and its nearest-node
                    // search yields null.
                    Candidate p1 = Double.isInfinite(iv.lower) ? null : l.pointAt(new DoubleScalar(iv.lower));
                    Candidate p2 = Double.isInfinite(iv.upper) ? null : l.pointAt(new DoubleScalar(iv.upper));
                    ArcNode<Point32> nearStart = findNearestSegment(p1, others);
                    ArcNode<Point32> nearEnd = findNearestSegment(p2, others);
                    if (reversed) {
                        // Builds the opposite line once and links both directions.
                        if (l.opposite == null) {
                            double angle = l.angle;
                            // Turns the angle by pi while keeping it in range: 0.5 becomes 0.5+pi
                            // and 4.0 becomes 4.0-pi; negating cos, sin and offset reverses the
                            // line's direction.
                            l.opposite = new Line(angle < Math.PI ? angle + Math.PI : angle - Math.PI,
                                    -l.cos, -l.sin, -l.originOffset, l.tolerance);
                            // The back link makes the two lines refer to each other, so later
                            // reversed visits reuse this opposite.
                            l.opposite.opposite = l;
                        }
                        // On the opposite line the start is p2 with nearEnd, and the end is p1
                        // with nearStart.
                        segments.add(new QueueSubscriber3(p2, p1, l.opposite, seg, nearEnd, nearStart));
                    } else {
                        segments.add(new QueueSubscriber3(p1, p2, l, seg, nearStart, nearEnd));
                    }
                }
                return null;
            }
            // Links the node's lower and upper neighbours, passing false and true as the isStart
            // flag; a null neighbour is skipped.
            case 11061: {
                ArcNode<Point32> seg = (ArcNode<Point32>) args[0];
                RangeBounds info = (RangeBounds) seg.info;
                LiftOperator2 type = info.strategy;
                if(info.lowerNode != null) {
                    connectNode(info.lowerNode, seg, type, false);
                }
                if(info.upperNode != null) {
                    connectNode(info.upperNode, seg, type, true);
                }
                return null;
            }
            case 11403: {
                ArcNode<Point32> seg = (ArcNode<Point32>) args[0];
                return null;
            }
            case 12240: {
                ArcNode<Point32> seg = (ArcNode<Point32>) args[0];
                return Operator2.MINUS_SUB_PLUS;
            }
        }
        return null;
    }
    /**
     * Returns null when the point is null or no node lies within threshold.
     */
    private ArcNode<Point32> findNearestSegment(Candidate inter, Iterable<ArcNode<Point32>> it) {
        return (ArcNode<Point32>) dispatchArc(1212357, inter, it);
    }
    private void connectNode(Node3<Point32> line, ArcNode<Point32> seg, Iterable<ArcNode<Point32>> nodes, boolean isStart) {
        dispatchArc(122462, line, seg, nodes, isStart);
    }

    @Override
    public void onAdded(ArcNode<Point32> segment) {
        dispatchArc(366195, segment);
    }

    @Override
    public void onRemoved(ArcNode<Point32> segment) {
        dispatchArc(623703, segment);
    }

    @Override
    public Operator2 kindOf(ArcNode<Point32> segment) {
        return (Operator2) dispatchArc(698016, segment);
    }
    @Override
    public Object dispatch(int seed, Object... args) { return dispatchArc(seed, args); }
}
