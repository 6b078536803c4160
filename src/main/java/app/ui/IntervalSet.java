/*
 * Represents a set of points on the real line as a binary partitioning tree of ArcNode objects.
 * The cuts are DirectedPoint locations and the leaves carry a Boolean flag. Each wrapper passes an
 * integer code to dispatchStatic or dispatchInstance, which select an operation by the code's
 * remainder under a divisor derived from DispatchKey; instance codes with no local case go to the
 * superclass. Tree-walking helpers (children, nearest leaves, neighbouring internal nodes) are
 * combined to locate interval boundaries. Iteration yields each interval as a lower/upper array,
 * which asList, the size and barycenter computation, and boundary projection all consume.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class IntervalSet extends AbstractRegion<DimensionValue, DimensionValue> implements Iterable<double[]> {
    /**
     * Tolerance used by the deprecated constructors that take none.
     */
    public static final double DEFAULT_EPSILON = 1e-10;

    @Deprecated
    public IntervalSet() {
        this(DEFAULT_EPSILON);
    }

    /**
     * The single argument is the tolerance handed to the superclass, not a point.
     */
    public IntervalSet(double v) {
        super(v);
    }

    @Deprecated
    public IntervalSet(double min, double max) {
        this(min, max, DEFAULT_EPSILON);
    }

    public IntervalSet(double min, double max, double epsilon) {
        // createNode runs before super and builds the tree for one interval from min to max.
        super(createNode(min, max, epsilon), epsilon);
    }

    @Deprecated
    public IntervalSet(ArcNode<DimensionValue> root) {
        this(root, DEFAULT_EPSILON);
    }

    public IntervalSet(ArcNode<DimensionValue> root, double epsilon) {
        super(root, epsilon);
    }

    @Deprecated
    public IntervalSet(Collection<Node3<DimensionValue>> sorted) {
        this(sorted, DEFAULT_EPSILON);
    }

    public IntervalSet(Collection<Node3<DimensionValue>> sorted, double epsilon) {
        super(sorted, epsilon);
    }

    /** Leftmost leaf of the subtree that lies after the given node. */
    private ArcNode<DimensionValue> leafAfter(ArcNode<DimensionValue> node) {
        return (ArcNode) dispatchInstance(783783, node);
    }

    /** Rightmost leaf of the subtree that lies before the given node. */
    private ArcNode<DimensionValue> leafBefore(ArcNode<DimensionValue> node) {
        return (ArcNode) dispatchInstance(24532, node);
    }

    public static ArcNode nextInternalNode(IntervalSet set, ArcNode node) {
        return (ArcNode) dispatchStatic(97995, set, node);
    }

    private DoubleScalar wrapValue(double v) {
        return (DoubleScalar) dispatchInstance(734794, v);
    }

    private ArcNode<DimensionValue> previousInternalNode(ArcNode<DimensionValue> node) {
        return (ArcNode) dispatchInstance(673571, node);
    }

    public static boolean isIntervalEnd(IntervalSet set, ArcNode node) {
        return (Boolean) dispatchStatic(1200136, set, node);
    }

    public static double getCutLocation(IntervalSet set, ArcNode node) {
        return (Double) dispatchStatic(1138907, set, node);
    }

    private ArcNode<DimensionValue> childAfter(ArcNode<DimensionValue> node) {
        return (ArcNode) dispatchInstance(171476, node);
    }

    private boolean isAfterParent(ArcNode<DimensionValue> node) {
        return (Boolean) dispatchInstance(281693, node);
    }

    private ArcNode<DimensionValue> childBefore(ArcNode<DimensionValue> node) {
        return (ArcNode) dispatchInstance(1126665, node);
    }

    public static ArcNode getFirstIntervalBoundary(IntervalSet set) {
        return (ArcNode) dispatchStatic(857250, set);
    }

    public static ArcNode<DimensionValue> createNode(double min, double max, double epsilon) {
        return (ArcNode) dispatchStatic(612331, min, max, epsilon);
    }

    public static ArcNode getFirstLeaf(IntervalSet set, ArcNode node) {
        return (ArcNode) dispatchStatic(440892, set, node);
    }

    public static boolean isIntervalStart(IntervalSet set, ArcNode node) {
        return (Boolean) dispatchStatic(845016, set, node);
    }

    /** Routes an operation code to the static operation it stands for. */
    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        ArcNode node;
        // Which case runs depends on both the code and the DispatchKey value, so each caller
        // relies on its code reducing to the intended case.
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 27:
                {
                    IntervalSet set = (IntervalSet) args[0];
                    ArcNode current = (ArcNode) args[1];
                    // When the after-side child is itself split, the next internal node is the
                    // parent of the nearest leaf on that side. Otherwise the walk climbs while the
                    // node is an after-child, and the parent reached is the successor, which is
                    // null past the root.
                    if (set.childAfter(current).cut != null) {
                        result = set.leafAfter(current).parent;
                        break;
                    }
                    for (; set.isAfterParent(current); current = current.parent) {}
                    result = current.parent;
                    break;
                }
            case 28:
                {
                    IntervalSet set = (IntervalSet) args[0];
                    ArcNode current = (ArcNode) args[1];
                    // A cut ends an interval when the leaf just before it is TRUE and the leaf
                    // just after it is FALSE. Leaf attributes must be Boolean or the casts fail.
                    result = (Boolean) set.leafBefore(current).attribute && !(Boolean) set.leafAfter(current).attribute;
                    break;
                }
            case 29:
                {
                    IntervalSet set = (IntervalSet) args[0];
                    // Reads the cut location; a leaf node has no cut and would fail here.
                    result = ((DirectedPoint) ((ArcNode) args[1]).cut.getHyperplane()).location.value;
                    break;
                }
            case 30:
                {
                    IntervalSet set = (IntervalSet) args[0];
                    // A root without a cut is a single leaf, so there is no boundary and null is
                    // returned.
                    ArcNode root = set.getTree(false);
                    if (root.cut == null) {
                        result = null;
                        break;
                    }
                    // The walk starts at the parent of the leftmost leaf, the first internal node
                    // in order.
                    node = getFirstLeaf(set, root).parent;
                    result = node;
                    // skip internal nodes that do not bound an interval
                    for (; result != null && !isIntervalStart(set, node) && !isIntervalEnd(set, node); node = nextInternalNode(set,
                            node), result = node) {}
                    break;
                }
            case 31:
                {
                    double lower = (Double) args[0];
                    double upper = (Double) args[1];
                    double epsilon = (Double) args[2];
                    // Both ends infinite means the whole line: a single TRUE leaf with no cut.
                    if (Double.isInfinite(lower) && lower < 0.0) {
                        if (Double.isInfinite(upper) && upper > 0.0) {
                            result = new ArcNode<>(Boolean.TRUE);
                            break;
                        }
                        // Only the upper end is finite: one cut at upper with the direct flag
                        // true, and a FALSE leaf then a TRUE leaf as its second and third
                        // constructor arguments.
                        SubPoint upperCut = new DirectedPoint(new DoubleScalar(upper), true,
                                epsilon).wholeHyperplane();
                        result = new ArcNode<>(upperCut, new ArcNode(Boolean.FALSE),
                                new ArcNode(Boolean.TRUE), null);
                        break;
                    }
                    // The lower cut uses direct flag false, the opposite of the upper cut.
                    SubPoint lowerCut = new DirectedPoint(new DoubleScalar(lower), false,
                            epsilon).wholeHyperplane();
                    if (Double.isInfinite(upper) && upper > 0.0) {
                        result = new ArcNode<>(lowerCut, new ArcNode(Boolean.FALSE),
                                new ArcNode(Boolean.TRUE), null);
                        break;
                    }
                    SubPoint upperCut = new DirectedPoint(new DoubleScalar(upper), true,
                            epsilon).wholeHyperplane();
                    // Both ends are finite, so the lower cut's third argument is a subtree cut at
                    // upper. The only TRUE leaf lies below both cuts.
                    result = new ArcNode<>(lowerCut, new ArcNode(Boolean.FALSE),
                            new ArcNode(upperCut, new ArcNode(Boolean.FALSE), new ArcNode(Boolean.TRUE), null),
                            null);
                    break;
                }
            case 36:
                {
                    IntervalSet set = (IntervalSet) args[0];
                    node = (ArcNode) args[1];
                    result = node;
                    // A leaf is returned as it is.
                    if (node.cut == null) {
                        break;
                    }
                    ArcNode smallest = null;
                    // Steps back through previous internal nodes until none remain. smallest keeps
                    // the last non-null one, which is the first cut in order, and its before-leaf
                    // is the leftmost leaf.
                    for (; result != null; result = node) {
                        ArcNode<DimensionValue> previous = set.previousInternalNode(node);
                        smallest = node;
                        node = previous;
                    }
                    result = set.leafBefore(smallest);
                    break;
                }
            case 42:
                {
                    IntervalSet set = (IntervalSet) args[0];
                    ArcNode current = (ArcNode) args[1];
                    // Mirror of the end test: a FALSE leaf before the cut and a TRUE leaf after it
                    // mark an interval start.
                    result = !(Boolean) set.leafBefore(current).attribute && (Boolean) set.leafAfter(current).attribute;
                    break;
                }
            default:
                // Unknown codes yield null, which the Boolean and Double wrappers would fail to
                // unbox.
                return null;
        }
        return result;
    }

    private boolean isDirect(ArcNode<DimensionValue> node) {
        return (Boolean) dispatchInstance(1187900, node);
    }

    /** Routes an operation code to the instance operation it stands for; unknown codes go to the superclass. */
    private Object dispatchInstance(int code, Object... args) {
        Object result = null;
        // On fallthrough the superclass receives this reduced code, not the original.
        int reduced = code % (0xbe4e639f ^ DispatchKey.get());
        ArcNode node;
        switch (reduced) {
            case 2:
                result = buildNew((ArcNode) args[0]);
                break;
            case 6:
                {
                    // Stores size and barycenter in inherited fields rather than returning them,
                    // so result stays null.
                    Node3<DimensionValue> cut = getTree(false).cut;
                    double sum = 0.0;
                    if (cut == null) {
                        barycenter = DoubleScalar.UNDEFINED;
                        // A tree with no cut is one leaf: TRUE gives size infinity and FALSE gives
                        // size 0.
                        size = ((Boolean) getTree(false).attribute).booleanValue() ? Double.POSITIVE_INFINITY : sum;
                        break;
                    }
                    double weightedSum = 0.0;
                    // Size is the sum of interval lengths, and the barycenter is the
                    // length-weighted mean of midpoints. For [0,2] and [4,6] the sum is 4, the
                    // weighted sum is 2*1+2*5=12, and the barycenter is 3.
                    for (Interval interval : asList()) {
                        sum += interval.getSize();
                        weightedSum += interval.getSize() * interval.getMidPoint();
                    }
                    size = sum;
                    // An unbounded interval makes the sum infinite, and then no barycenter is
                    // defined.
                    if (Double.isInfinite(sum)) {
                        barycenter = DoubleScalar.UNDEFINED;
                        break;
                    }
                    // Below PrecisionBounds.MIN_POSITIVE the division is skipped, and the root cut
                    // location is used instead.
                    if (sum >= PrecisionBounds.MIN_POSITIVE) {
                        barycenter = new DoubleScalar(weightedSum / sum);
                        break;
                    }
                    barycenter = ((DirectedPoint) getTree(false).cut.getHyperplane()).location;
                    break;
                }
            case 9:
                {
                    ArcNode tree = (ArcNode) args[0];
                    // The new set keeps this set's tolerance and receives the tree as given.
                    result = new IntervalSet(tree, tolerance);
                    break;
                }
            case 10:
                {
                    ArcNode current = getTree(false);
                    double inf = Double.POSITIVE_INFINITY;
                    // A direct cut sends the walk to minus and any other cut to plus; inf records
                    // each cut location passed on the way down.
                    while (current.cut != null) {
                        DirectedPoint point = (DirectedPoint) current.cut.getHyperplane();
                        inf = point.location.value;
                        if (point.direct) {
                            current = current.minus;
                            continue;
                        }
                        current = current.plus;
                    }
                    // Ending in a TRUE leaf gives negative infinity; otherwise the last cut
                    // location is returned. A one-leaf FALSE tree gives positive infinity, because
                    // no cut was seen.
                    result = ((Boolean) current.attribute).booleanValue() ? Double.NEGATIVE_INFINITY : inf;
                    break;
                }
            case 11:
                {
                    ArcNode current = getTree(false);
                    double sup = Double.NEGATIVE_INFINITY;
                    // Mirror of the previous walk with the children swapped. A one-leaf FALSE tree
                    // gives negative infinity and a one-leaf TRUE tree gives positive infinity.
                    while (current.cut != null) {
                        DirectedPoint point = (DirectedPoint) current.cut.getHyperplane();
                        sup = point.location.value;
                        if (point.direct) {
                            current = current.plus;
                            continue;
                        }
                        current = current.minus;
                    }
                    result = ((Boolean) current.attribute).booleanValue() ? Double.POSITIVE_INFINITY : sup;
                    break;
                }
            case 32:
                {
                    ArcNode current = (ArcNode) args[0];
                    // The after-side child depends on orientation: plus for a direct cut, minus
                    // otherwise. The next case is the exact opposite.
                    result = isDirect(current) ? current.plus : current.minus;
                    break;
                }
            case 33:
                {
                    ArcNode current = (ArcNode) args[0];
                    result = isDirect(current) ? current.minus : current.plus;
                    break;
                }
            case 34:
                {
                    double value = (Double) args[0];
                    // Infinite values map to null, so a projection onto an unbounded end carries
                    // no point.
                    result = Double.isInfinite(value) ? null : new DoubleScalar(value);
                    break;
                }
            case 35:
                {
                    ArcNode current = (ArcNode) args[0];
                    ArcNode parent = current.parent;
                    // The root has no parent and so is never an after-child, which ends the upward
                    // climbs in the successor searches.
                    result = parent != null && current == childAfter(parent);
                    break;
                }
            case 37:
                {
                    ArcNode current = (ArcNode) args[0];
                    ArcNode parent = current.parent;
                    result = parent != null && current == childBefore(parent);
                    break;
                }
            case 38:
                // Requires a cut; a leaf has none and would fail.
                result = ((DirectedPoint) ((ArcNode) args[0]).cut.getHyperplane()).direct;
                break;
            case 39:
                node = childAfter((ArcNode) args[0]);
                result = node;
                // From the after-child, keep taking before-children until a leaf is reached,
                // giving the nearest leaf on the after side.
                while (node.cut != null) {
                    node = childBefore(node);
                    result = node;
                }
                break;
            case 40:
                node = childBefore((ArcNode) args[0]);
                result = node;
                // Mirror: from the before-child, keep taking after-children.
                while (node.cut != null) {
                    node = childAfter(node);
                    result = node;
                }
                break;
            case 41:
                {
                    ArcNode current = (ArcNode) args[0];
                    // Predecessor search, symmetric to the static successor case. It returns the
                    // nearest leaf's parent when the before-side child is split, and otherwise
                    // climbs past before-children; it gives null past the root.
                    if (childBefore(current).cut != null) {
                        result = leafBefore(current).parent;
                        break;
                    }
                    for (; isBeforeParent(current); current = current.parent) {}
                    result = current.parent;
                    break;
                }
            case 6244:
                // Each call makes a fresh iterator over this set.
                result = new IntervalIterator(this);
                break;
            case 10779:
                {
                    Point point = (Point) args[0];
                    // The point must be a DoubleScalar; x is its coordinate.
                    double x = ((DoubleScalar) point).value;
                    Iterator<double[]> iterator = iterator();
                    // previous holds the upper end of the last interval passed, and is negative
                    // infinity before any.
                    double previous = Double.NEGATIVE_INFINITY;
                    double lower;
                    do {
                        if (!iterator.hasNext()) {
                            // x lies beyond every interval. With no intervals, previous stays
                            // infinite, wrapValue gives null and the offset is infinite.
                            result = new BoundaryProjection<>(point, wrapValue(previous), x - previous);
                            return result;
                        }
                        double[] interval = iterator.next();
                        lower = interval[0];
                        // x falls in the gap before this interval, so the nearer of the two
                        // surrounding ends wins with a positive offset. For [0,2], [5,9] and x=3
                        // the offsets are 1 and 2, so the projection goes to 2; ties go to lower.
                        if (x < lower) {
                            double previousOffset = x - previous;
                            double currentOffset = lower - x;
                            result = previousOffset < currentOffset ? new BoundaryProjection<>(point, wrapValue(previous), previousOffset)
                                    : new BoundaryProjection<>(point, wrapValue(lower), currentOffset);
                            return result;
                        }
                        // The loop continues only while x is above this interval's upper end.
                        previous = interval[1];
                    } while (!(x <= previous));
                    // the point lies inside an interval
                    double offsetToLower = lower - x;
                    // Inside an interval both offsets are zero or negative, and the end closer to
                    // x is chosen. For [0,10] and x=7 the offsets are -7 and -3, so the projection
                    // goes to 10 with offset -3.
                    double offsetToUpper = x - previous;
                    result = offsetToLower < offsetToUpper ? new BoundaryProjection<>(point, wrapValue(previous), offsetToUpper)
                            : new BoundaryProjection<>(point, wrapValue(lower), offsetToLower);
                    break;
                }
            case 12089:
                result = buildNew((ArcNode) args[0]);
                break;
            default:
                // Codes with no case here are passed to the superclass dispatch.
                return super.dispatch(reduced, args);
        }
        return result;
    }

    private boolean isBeforeParent(ArcNode<DimensionValue> node) {
        return (Boolean) dispatchInstance(1114423, node);
    }

    @Override
    public Iterator<double[]> iterator() {
        return (Iterator) dispatchInstance(165442);
    }

    public double getInf() {
        return (Double) dispatchInstance(747016);
    }

    @Override
    public BoundaryProjection<DimensionValue> projectToBoundary(Point<DimensionValue> point) {
        return (BoundaryProjection) dispatchInstance(1100673, point);
    }

    public IntervalSet buildNew(ArcNode<DimensionValue> tree) {
        return (IntervalSet) dispatchInstance(330651, tree);
    }

    @Override
    public void computeProperties() {
        dispatchInstance(795996);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    public double getSup() {
        return (Double) dispatchInstance(955199);
    }

    public List<Interval> asList() {
        List<Interval> list = new ArrayList<>();
        // Relies on the iterator yielding each interval as a lower, upper array. The list follows
        // iteration order and is empty for an empty set.
        for (double[] interval : this) {
            list.add(new Interval(interval[0], interval[1]));
        }
        return list;
    }

    @Override
    public AbstractRegion buildAbstractRegion(ArcNode tree) {
        return (AbstractRegion) dispatchInstance(1040912, tree);
    }

    @Override
    public Region buildRegion(ArcNode tree) {
        return (Region) dispatchInstance(514175, tree);
    }
}
