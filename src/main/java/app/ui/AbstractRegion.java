/*
 * Represents a region as a binary tree of ArcNode cuts. Each leaf has a null region and a Boolean
 * value that marks it as in or out. Each internal node holds a cut and, optionally, a RangeBounds
 * value. Constructors build the tree from cut pieces or a chain of operations. Queries walk it
 * recursively or hand it to visitor objects. Bound and measure are computed lazily by subclasses
 * through computeBound. wrap turns a new tree into a concrete region. The integer-coded call entry
 * routes to the same methods.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

public abstract class AbstractRegion<S extends VectorSpace, T extends VectorSpace> implements Interval2<S>
{
    /**
     * Cached bound, where null means computeBound has not yet run; getBound and getMeasure both
     * test this field.
     */
    public Bound<S> bound;
    /**
     * Filled in by computeBound together with bound and read back through getMeasure.
     */
    public double measure;
    /**
     * Tree root: a leaf when region is null (value is a Boolean), otherwise an internal node whose
     * value is a RangeBounds or null until it is filled in.
     */
    public ArcNode<S> root;
    
    /**
     * Passed to findLeaf when locating a point, so it decides how close to a cut a point may be
     * and still stop there.
     */
    public final double tolerance;
    
    /**
     * The result is a single TRUE leaf, so isClosed is true and isEmpty is false.
     */
    public AbstractRegion(final double tolerance) {
        this.root = new ArcNode<S>(Boolean.TRUE);
        this.tolerance = tolerance;
    }
    
    public AbstractRegion(final ArcNode<S> root, final double tolerance) {
        this.root = root;
        this.tolerance = tolerance;
    }
    
    /**
     * An empty collection gives a single TRUE leaf. Otherwise the pieces are ordered and cut into
     * a fresh node, and the finished tree is then passed to StateMachineListener.
     */
    public AbstractRegion(final Collection<Node3<S>> collection,
                          final double tolerance)
    {
        this.tolerance = tolerance;
        if (collection.size() == 0) {
            this.root = new ArcNode<S>(Boolean.TRUE);
        } else {
            // The TreeSet orders pieces with PolygonComparator, so pieces that the comparator
            // ranks equal are kept only once.
            final TreeSet<Node3<S>> set = new TreeSet<Node3<S>>(new PolygonComparator(this));
            set.addAll(collection);
            this.root = new ArcNode<S>();
            this.addNodes(this.root, set);
            // Runs after addNodes so that the listener walks the complete tree.
            this.root.accept(new StateMachineListener(this));
        }
    }
    
    /**
     * A null or empty array gives a FALSE leaf. Otherwise the first element's tree is reused and
     * relabelled. Each operation that the current node accepts turns that node into a cut with a
     * FALSE left leaf, and the walk moves on to the TRUE right leaf. The result is a chain that
     * ends in TRUE.
     */
    public AbstractRegion(final NodeOperations<S>[] array,
                          final double tolerance)
    {
        this.tolerance = tolerance;
        if (array == null || array.length == 0) {
            this.root = new ArcNode<S>(Boolean.FALSE);
        } else {
            // Works on the node returned by getArcs(false) of the first element's region, setting
            // its value directly.
            ArcNode<S> arcs = array[0].getRegion().getArcs(false);
            arcs.value = Boolean.TRUE;
            this.root = arcs;
            for (final NodeOperations<S> locatable : array) {
                if (arcs.containsPoint(locatable)) {
                    arcs.value = null;
                    arcs.left.value = Boolean.FALSE;
                    (arcs = arcs.right).value = Boolean.TRUE;
                }
            }
        }
    }
    
    /**
     * Copies the tree in two passes. copyNode first builds every mapped node and records old to
     * new in map. Only then can each copied RangeBounds strategy be refilled, since every item is
     * looked up through map to find its copy.
     */
    public AbstractRegion<S, T> transform(final Transform<S, T> transform) {
        final Map<ArcNode<S>, ArcNode<S>> map = new HashMap<ArcNode<S>, ArcNode<S>>();
        final ArcNode<S> node = this.copyNode(this.getArcs(false), transform, map);
        for (final Map.Entry<ArcNode<S>, ArcNode<S>> entry : map.entrySet()) {
            // Only internal nodes carry a RangeBounds; leaves hold a Boolean and are skipped.
            if (entry.getKey().region != null) {
                final RangeBounds rangeBounds = (RangeBounds)entry.getKey().value;
                if (rangeBounds != null) {
                    final RangeBounds rangeBounds2 = (RangeBounds)entry.getValue().value;
                    for (final Iterator iterator = rangeBounds.strategy.iterator(); iterator.hasNext();) {
                        rangeBounds2.strategy.items(map.get(iterator.next()));
                    }
                }
            }
        }
        return this.wrap(node);
    }
    
    /**
     * Copies depth first and records each node in map after both of its children. Leaves keep
     * their value. Internal nodes get a transformed cut and a new RangeBounds whose non-null lower
     * and upper are transformed, with a fresh SubscriptionList that transform fills in later.
     */
    private ArcNode<S> copyNode(final ArcNode<S> arcNode, final Transform<S, T> transform,
                                final Map<ArcNode<S>, ArcNode<S>> map)
    {
        ArcNode<S> node;
        if (arcNode.region == null) {
            node = new ArcNode<S>(arcNode.value);
        }
        else {
            final AbstractNode3 region = ((AbstractNode3)arcNode.region).applyTransform(transform);
            RangeBounds value = (RangeBounds)arcNode.value;
            if (value != null) {
                final AbstractNode3 lower = (value.lower == null) ? null : ((AbstractNode3)value.lower).applyTransform(transform);
                final AbstractNode3 upper = (value.upper != null) ? ((AbstractNode3)value.upper).applyTransform(transform) : null;
                value = new RangeBounds<>(lower, upper, new SubscriptionList());
            }
            node = new ArcNode<S>(region, this.copyNode(arcNode.left, transform, map), this.copyNode(arcNode.right, transform, map), value);
        }
        map.put(arcNode, node);
        return node;
    }
    
    @Override
    public boolean isClosed() {
        return this.isClosedNode(this.root);
    }
    
    @Override
    public boolean isClosedNode(final ArcNode<S> arcNode) {
        // True only when every leaf below is TRUE. For example, a cut with a TRUE and a FALSE leaf
        // gives false.
        return (arcNode.region == null) ? ((boolean)arcNode.value) : (this.isClosedNode(arcNode.right) && this.isClosedNode(arcNode.left));
    }
    
    @Override
    @Deprecated
    public Polarity legacyConvert(final NodeOperations<S> operations) {
        final ClassifyVisitor classifyVisitor = new ClassifyVisitor<>(this);
        classifyVisitor.visit(this.root, operations.getOperand());
        // Maps the visitor's two flags: both gives BOTH, only positive gives PLUS, only negative
        // gives MINUS, and neither gives HYPER.
        return classifyVisitor.positive ? (classifyVisitor.negative ? Polarity.BOTH : Polarity.PLUS) : (classifyVisitor.negative ? Polarity.MINUS : Polarity.HYPER);
    }
    
    @Override
    public Node3<S> reduce(final Node3<S> node) {
        return applyNode(this.root, node);
    }
    
    @Override
    public ArcNode<S> getArcs(final boolean b) {
        // With b true, an internal root whose value is still null first gets a NodeVisitor pass to
        // fill in node values. The same root object is returned in either case.
        if (b && this.root.region != null && this.root.value == null) {
            this.root.accept(new NodeVisitor());
        }
        return this.root;
    }
    
    @Override
    public Location2 locateBound(final Bound<S> bound) {
        return this.locatePoint(this.root, bound);
    }
    
    /**
     * When findLeaf stops at a leaf, its Boolean gives INSIDE or OUTSIDE. When it stops at an
     * internal node, both subtrees are located. Matching answers are returned as they are, and
     * differing ones give BOUNDARY.
     */
    public Location2 locatePoint(final ArcNode<S> arcNode, final Bound<S> bound) {
        final ArcNode<S> leaf = arcNode.findLeaf(bound, this.tolerance);
        if (leaf.region == null) {
            return ((boolean)leaf.value) ? Location2.INSIDE : Location2.OUTSIDE;
        }
        final Location2 location = this.locatePoint(leaf.right, bound);
        return (location == this.locatePoint(leaf.left, bound)) ? location : Location2.BOUNDARY;
    }
    
    public Location2 locate(final NumberValue<S> numberValue) {
        return this.locateBound(numberValue);
    }
    
    public Location2 locate(final ArcNode<S> arcNode, final NumberValue<S> numberValue) {
        return this.locatePoint(arcNode, numberValue);
    }
    
    @Override
    public Range5<S> getRange(final Bound<S> bound) {
        // The ray cast walks the tree after getArcs(true), so node values are filled in first.
        final RayCast rayCast = new RayCast<>(bound);
        this.getArcs(true).accept(rayCast);
        // The distance becomes negative when the arc the cast ended on is TRUE and positive
        // otherwise, and is also written back into the cast.
        final double distance = rayCast.distance = MathUtils3.copySign(rayCast.distance, ((boolean)rayCast.arc.value) ? -1.0 : 1.0);
        return new Range5<S>(rayCast.coordX, rayCast.left, distance);
    }
    
    @Override
    public boolean overlaps(final Interval2<S> interval2) {
        final Holder2 holder2 = new Holder2<>();
        // Merges the other tree with this one through SegmentCombiner. The holder's listener then
        // walks the merged tree before it is wrapped by the other region and tested.
        final ArcNode combined = interval2.getArcs(false).combine(this.getArcs(false), new SegmentCombiner(holder2, interval2, this));
        combined.accept(holder2.listener);
        return interval2.fromArcs(combined).isEmpty();
    }
    
    @Override
    public boolean isEmpty() {
        return this.contains(this.root);
    }
    
    @Override
    public boolean contains(final ArcNode<S> arcNode) {
        // True only when every leaf below is FALSE, so a single TRUE leaf gives false.
        return (arcNode.region == null) ? (!(boolean)arcNode.value) : (this.contains(arcNode.right) && this.contains(arcNode.left));
    }
    
    /**
     * Pushes a piece down the tree. A TRUE leaf returns its complement and a FALSE leaf returns
     * null. At a cut, a piece split into two parts sends the positive part left and the negative
     * part right, and a null result on either side leaves the other as the answer. A piece with
     * only one side goes whole to that child.
     */
    private Node3<S> applyNode(final ArcNode<S> arcNode, final Node3<S> node) {
        Node3<S> node2;
        if (arcNode.region == null) {
            node2 = (((boolean)arcNode.value) ? node.complement() : null);
        }
        else {
            final ChangeTypeResolver resolveChange = node.resolveChange(arcNode.region.getOperation());
            if (resolveChange.positive != null) {
                if (resolveChange.negative != null) {
                    final Node3<S> applyNode = applyNode(arcNode.left, resolveChange.positive);
                    final Node3<S> applyNode2 = applyNode(arcNode.right, resolveChange.negative);
                    node2 = applyNode2;
                    if (applyNode != null) {
                        if (node2 == null) {
                            node2 = applyNode;
                        }
                        else {
                            node2 = applyNode.union(applyNode2);
                        }
                    }
                }
                else {
                    node2 = applyNode(arcNode.left, node);
                }
            }
            else if (resolveChange.negative != null) {
                node2 = applyNode(arcNode.right, node);
            }
            else {
                // With neither side, the piece goes through the right subtree first, and that
                // result then goes through the left subtree.
                node2 = applyNode(arcNode.left, applyNode(arcNode.right, node));
            }
        }
        return node2;
    }
    
    @Override
    public double getSize() {
        // Uses getArcs(true) so node values exist before the accumulator sums over the tree.
        final SumAccumulator sumAccumulator = new SumAccumulator<>();
        this.getArcs(true).accept(sumAccumulator);
        return sumAccumulator.sum;
    }
    
    /**
     * Picks a cut, then sorts every remaining piece to the left (PLUS) or right (MINUS) child, or
     * splits it across both (BOTH). Pieces of any other type are dropped. Pieces skipped while
     * searching for a cut are not passed on. When no cut is accepted, or the cut came from the
     * last piece, nothing recurses.
     */
    private void addNodes(final ArcNode<S> arcNode, final Collection<Node3<S>> collection) {
        final Iterator<Node3<S>> iterator = collection.iterator();
        NodeOperations<S> operation = null;
        // take the first operation whose copy the node accepts as its cut
        while (operation == null && iterator.hasNext()) {
            operation = iterator.next().getOperation();
            if (!arcNode.containsPoint(operation.copy())) {
                operation = null;
            }
        }
        if (iterator.hasNext()) {
            final ArrayList<Node3<S>> list = new ArrayList<Node3<S>>();
            final ArrayList<Node3<S>> list2 = new ArrayList<Node3<S>>();
            while (iterator.hasNext()) {
                final Node3<S> node = iterator.next();
                final ChangeTypeResolver resolveChange = node.resolveChange(operation);
                switch (resolveChange.getChangeType()) {
                    case PLUS: {
                        list.add(node);
                        break;
                    }
                    case MINUS: {
                        list2.add(node);
                        break;
                    }
                    case BOTH: {
                        list.add(resolveChange.positive);
                        list2.add(resolveChange.negative);
                        break;
                    }
                    default:
                        break;
                }
            }
            this.addNodes(arcNode.left, list);
            this.addNodes(arcNode.right, list2);
        }
    }
    
    @Override
    public Bound<S> getBound() {
        // Calls computeBound only on the first request; setBound with a non-null value stops that
        // call.
        if (this.bound == null) {
            this.computeBound();
        }
        return this.bound;
    }
    
    public void setBound(final NumberValue<S> numberValue) {
        this.bound = numberValue;
    }
    
    @Override
    public double getMeasure() {
        // Keyed on bound rather than measure, so measure is only computed when bound is still
        // null.
        if (this.bound == null) {
            this.computeBound();
        }
        return this.measure;
    }
    
    @Override
    public Interval2 copy() {
        // Wraps a copy of the tree, while fromArcs passes the given tree to wrap as it is.
        return this.wrap(this.root.copyTree());
    }
    
    @Override
    public Interval2 fromArcs(final ArcNode arcNode) {
        return this.wrap(arcNode);
    }
    
    // Routes an operation code to the matching method.
    private Object dispatch(final int n, final Object... array) {
        Object normalize = null;
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                normalize = this.transform((Transform<S, T>)array[0]);
                break;
            }
            case 3: {
                normalize = this.locate((NumberValue<S>)array[0]);
                break;
            }
            case 4: {
                normalize = this.locatePoint((ArcNode<S>)array[0], (Bound<S>)array[1]);
                break;
            }
            case 5: {
                normalize = this.locate((ArcNode<S>)array[0], (NumberValue<S>)array[1]);
                break;
            }
            case 7: {
                this.setBound((NumberValue<S>)array[0]);
                break;
            }
            case 16: {
                this.addNodes((ArcNode<S>)array[0], (Collection<Node3<S>>)array[1]);
                break;
            }
            case 17: {
                normalize = this.applyNode((ArcNode<S>)array[0], (Node3<S>)array[1]);
                break;
            }
            case 18: {
                normalize = this.copyNode((ArcNode<S>)array[0], (Transform<S, T>)array[1], (Map<ArcNode<S>, ArcNode<S>>)array[2]);
                break;
            }
            case 5974: {
                normalize = this.isEmpty();
                break;
            }
            case 10779: {
                normalize = this.getRange((Bound<S>)array[0]);
                break;
            }
            case 10812: {
                normalize = this.getSize();
                break;
            }
            case 10861: {
                normalize = this.copy();
                break;
            }
            case 10914: {
                normalize = this.legacyConvert((NodeOperations<S>)array[0]);
                break;
            }
            case 10979: {
                normalize = this.contains((ArcNode<S>)array[0]);
                break;
            }
            case 11122: {
                normalize = this.getBound();
                break;
            }
            case 11201: {
                normalize = this.overlaps((Interval2<S>)array[0]);
                break;
            }
            case 11283: {
                normalize = this.isClosed();
                break;
            }
            case 11315: {
                normalize = this.isClosedNode((ArcNode<S>)array[0]);
                break;
            }
            case 11488: {
                normalize = this.getMeasure();
                break;
            }
            case 11879: {
                normalize = this.reduce((Node3<S>)array[0]);
                break;
            }
            case 12015: {
                normalize = this.getArcs((Boolean)array[0]);
                break;
            }
            case 12056: {
                normalize = this.locateBound((Bound<S>)array[0]);
                break;
            }
            case 12089: {
                normalize = this.fromArcs((ArcNode)array[0]);
                break;
            }
            default:
                return null;
        }
        return normalize;
    }
    
    /**
     * Must set bound, and should set measure alongside it, since getMeasure does not call
     * computeBound again once bound is non-null.
     */
    public abstract void computeBound();
    
    public abstract AbstractRegion<S, T> wrap(ArcNode<S> arcNode);
    
    @Override
    public Object call(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
}
