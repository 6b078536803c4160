/*
 * Maps geometry into another space using a pivot vector, axis, and the vector transform from
 * source. One case subtracts axis from a point, transforms the offset and combines it with axis.
 * Another case rebuilds a Plane the same way. A third maps a segment through an affine Line fitted
 * between two planes. origin and transform cache that fitted line between calls.
 */
package app.ui;

public class MatrixTransformer implements Transform<DimensionedBase, Point32> {
    public Plane origin;
    public Transform<Point32, DimensionValue> transform;
    public Vector3 axis;
    public TransformSource source;

    public MatrixTransformer(Vector3 axis, TransformSource source) {
        this.axis = axis;
        this.source = source;
    }

    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                // The point is measured from axis before transforming, so the transform acts
                // around axis rather than around the coordinate origin.
                Vector3 offset = ((Vector3) (Bound) os[0]).sub(this.axis);
                return new Vector3(1.0d, this.axis, 1.0d, this.source.transformVector(offset));
            }
            case 11220:
                return boundToVector((Bound) os[0]);
            case 11314:
                Node3 node = (Node3) os[0];
                NodeOperations nodeOps1 = (NodeOperations) os[1];
                NodeOperations nodeOps2 = (NodeOperations) os[2];
                // The line is refitted only when the source plane differs by identity from the
                // cached origin. The cache is keyed on nodeOps1 alone, so calls with the same
                // source plane reuse the previous transform even when nodeOps2 changes.
                if (nodeOps1 != this.origin) {
                    Plane plane = (Plane) nodeOps1;
                    Plane plane2 = (Plane) nodeOps2;
                    Vector3 base = plane.base;
                    // The points that projectTo gives for (1,0) and (0,1), together with base, are
                    // mapped and expressed in plane2's coordinates. c1 - c and c2 - c are the
                    // images of the unit axes, and c is the translation. For example, c = (2,3),
                    // c1 = (4,3) and c2 = (2,5) give Line.of(2, 0, 0, 2, 2, 3).
                    Vector3 p1 = plane.projectTo(new Candidate(1.0d, 0.0d));
                    Vector3 p2 = plane.projectTo(new Candidate(0.0d, 1.0d));
                    Candidate c = plane2.toCandidate(boundToVector(base));
                    Candidate c1 = plane2.toCandidate(boundToVector(p1));
                    Candidate c2 = plane2.toCandidate(boundToVector(p2));
                    this.origin = plane;
                    this.transform = Line.of(c1.x - c.x, c1.y - c.y, c2.x - c.x, c2.y - c.y, c.x, c.y);
                }
                return ((LineSegment) node).intersect(this.transform);
            case 11345: {
                Plane plane = (Plane) (NodeOperations) os[0];
                Vector3 vector3 = this.axis;
                TransformSource transformSource = this.source;
                Vector3 sub = plane.base.sub(vector3);
                // The base point is mapped with the axis offset. Direction fields go through
                // transformVector alone, because they are directions rather than positions.
                Plane plane2 = new Plane(vector3.add(transformSource.transformVector(sub)), transformSource.transformVector(plane.edgeU), plane.edgeV);
                plane2.tangentU = transformSource.transformVector(plane.tangentU);
                plane2.tangentV = transformSource.transformVector(plane.tangentV);
                return plane2;
            }
            default:
                return null;
        }
    }

    @Override
    public Bound transformBound(Bound bound) {
        return (Bound) dispatch(268386, bound);
    }

    @Override
    public Node3<Point32> transformNode(Node3<Point32> node, NodeOperations<DimensionedBase> nodeOperations, NodeOperations<DimensionedBase> nodeOperations2) {
        return (Node3) dispatch(1088962, node, nodeOperations, nodeOperations2);
    }

    @Override
    public NodeOperations transformOperations(NodeOperations nodeOperations) {
        return (NodeOperations) dispatch(991025, nodeOperations);
    }

    @Override
    public Object invokeByIndex(int i, Object... os) {
        return dispatch(i, os);
    }

    public Vector3 boundToVector(Bound<DimensionedBase> bound) {
        return (Vector3) dispatch(146953, bound);
    }
}
