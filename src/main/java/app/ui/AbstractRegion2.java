package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * An abstract class providing core functionality for regions of space.
 *
 * @param <S> the geometry vectory space type
 * @param <T> the domain vector space type
 */
public abstract class AbstractRegion2<S extends VectorSpace, T extends VectorSpace> implements Node3<S> {

    /**
     * Domain shared as-is by complement() and used to build transformed and intersected regions.
     */
    public final Interval2<T> domain;
    public final NodeOperations<S> operations;

    /**
     * Constructs an instance of this class with the specified attributes.
     *
     * @param operations the {@link NodeOperations} to operate on the region
     * @param domain the domain of this instance
     */
    public AbstractRegion2(final NodeOperations<S> operations, final Interval2<T> domain) {
        this.operations = operations;
        this.domain = domain;
    }

    /**
     * Copies the specified node and its bounds, using the provided {@code transform} and {@code newOperations}.
     *
     * @param node the node to copy
     * @param newOperations the new node operations
     * @param transform the transformation to apply
     * @param copies the map used to track copied nodes and bounds
     * @return the transformed {@link ArcNode}
     */
    private ArcNode<T> copyNode(final ArcNode<T> node,
                                final NodeOperations<S> newOperations,
                                final Transform<S, T> transform,
                                final Map<ArcNode<T>, ArcNode<T>> copies) {
        // Leaves (no point) reuse their bounds object as-is. Internal nodes get mapped bounds and
        // recursively copied children.
        ArcNode<T> transformedNode;
        if (node.point == null) {
            // No copy of bounds here, so a copied leaf and its source share the same bounds
            // instance.
            transformedNode = new ArcNode<T>(node.bounds);
        } else {
            RangeBounds transformedBounds = null;
            if (node.bounds != null) {
                final RangeBounds bounds = (RangeBounds) node.bounds;
                final Node3 transformedLow;
                if (bounds.low == null) {
                    transformedLow = null;
                } else {
                    transformedLow = transform.mapNode(bounds.low, operations, newOperations);
                }
                final Node3 transformedHigh;
                if (bounds.high == null) {
                    transformedHigh = null;
                } else {
                    transformedHigh = transform.mapNode(bounds.high, operations, newOperations);
                }
                // Starts with an empty subscription list. transform() fills it once every node has
                // a copy, because a subscriber may not be copied yet at this point.
                transformedBounds = new RangeBounds<>(transformedLow, transformedHigh, new SubscriptionList());
            }
            // Both children are copied before this node is added to copies, so the map fills in
            // post-order.
            transformedNode = new ArcNode<T>(transform.mapNode(node.point, operations, newOperations),
                                             copyNode(node.left, newOperations, transform, copies),
                                             copyNode(node.next, newOperations, transform, copies),
                                             transformedBounds);
        }
        // Every visited node, leaf or not, is recorded so transform() can turn old subscribers
        // into their copies.
        copies.put(node, transformedNode);
        return transformedNode;
    }

    @Override
    public boolean isEmpty() {
        return domain.isEmpty();
    }

    @Override
    public abstract ChangeTypeResolver<S> toPartition(NodeOperations<S> ops);

    @Deprecated
    @Override
    public Polarity getBounds(final NodeOperations<S> ops) {
        // Builds a full partition on each call just to read its polarity.
        return toPartition(ops).getPolarity();
    }

    @Override
    public Node3 complement() {
        return createRegion(operations.copy(), domain);
    }

    @Override
    public NodeOperations<S> getOperations() {
        return operations;
    }

    /**
     * Builds a new region over mapped operations. This region and its tree are left unchanged.
     */
    public AbstractRegion2<S, T> transform(final Transform<S, T> transform) {
        final NodeOperations newOperations = transform.mapOperations(operations);
        final Map<ArcNode<T>, ArcNode<T>> copies = new HashMap<ArcNode<T>, ArcNode<T>>();
        // The whole tree must be copied first, since the loop below looks up copies of arbitrary
        // nodes.
        final ArcNode newRoot = copyNode(domain.root(false), newOperations, transform, copies);
        // Update subscriptions
        for (final Map.Entry<ArcNode<T>, ArcNode<T>> copy : copies.entrySet()) {
            // Only internal nodes carry RangeBounds with a strategy list. Leaves are skipped.
            if (copy.getKey().point != null) {
                final RangeBounds bounds = (RangeBounds) copy.getKey().bounds;
                if (bounds != null) {
                    final RangeBounds newBounds = (RangeBounds) copy.getValue().bounds;
                    for (final Object node : bounds.strategy) {
                        // Stores null for any subscriber that has no entry in copies.
                        newBounds.strategy.add(copies.get(node));
                    }
                }
            }
        }
        return createRegion(newOperations, domain.apply(newRoot));
    }

    @Override
    public double measure() {
        return domain.measure();
    }

    /**
     * Evaluates the intersection of this region with another region.
     *
     * @param other the other region with which this region will be intersected
     * @return the intersection result
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Node3 intersect(final Node3 other) {
        // Casts other to AbstractRegion2, so any other Node3 implementation throws
        // ClassCastException. The result keeps this region's operations.
        return createRegion(operations, new Holder2<T>().combine(domain, ((AbstractRegion2<S, T>) other).domain));
    }

    /**
     * Creates a new region from the given node operations and domain.
     *
     * @param operations the node operations for the region
     * @param domain the domain of the new region
     * @return a new region built from the given operations and domain
     */
    public abstract AbstractRegion2<S, T> createRegion(final NodeOperations<S> operations, final Interval2<T> domain);

}
