/*
 * Maps geometry from one dimension type to another by passing every stored point through
 * source.transform. A bound is read as SphericalCoordinates and rebuilt from its transformed
 * angles; a space is read as an Arc with centre, start and end transformed and sweep kept. Nodes
 * are returned unchanged.
 */
package app.ui;

/**
 * VectorTransform - Maps bounds and spaces through the given transform source.
 */
public class VectorTransform implements Transform<Dimensions2, Dimensions3> {

    public final TransformSource source;

    public VectorTransform(TransformSource source) {
        this.source = source;
    }

    @Override
    public Bound mapBound(Bound sourceBound) {
        return new SphericalCoordinates(
            source.transform(((SphericalCoordinates) sourceBound).angles)
        );
    }

    @Override
    public NodeOperations mapSpace(NodeOperations space) {
        Arc arc = (Arc) space;
        // A space that is not an Arc throws ClassCastException; the final constructor argument is
        // always null.
        return new Arc(
            source.transform(arc.center),
            source.transform(arc.start),
            source.transform(arc.end),
            arc.sweep,
            null
        );
    }

    @Override
    public Node3<Dimensions3> mapNode(Node3<Dimensions3> node, NodeOperations<Dimensions2> sourceSpace,
            NodeOperations<Dimensions2> targetSpace) {
        return node;
    }
}
