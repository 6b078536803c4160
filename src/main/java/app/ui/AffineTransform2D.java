/*
 * Represents a 2D affine map in which x' = m00*x + m01*y + m02 and y' = m10*x + m11*y + m12, and
 * the constructor rejects a near-singular linear part. Each public method passes a fixed code to
 * dispatchCase, which reduces it by a RandomSource-derived value and runs the matching case. Codes
 * that match no case return null. The cases map a point, carry a ToleranceComparator reference
 * from one Line to another through the transform, and map a line's direction to a normalised one.
 */
package app.ui;

public class AffineTransform2D implements Transform<Point32, DimensionValue> {
    // Runs the operation selected by the code.
    private Object dispatchCase(int c, Object... args) {
        switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                Candidate candidate = (Candidate) (Bound) args[0];
                double d = candidate.x;
                double d2 = candidate.y;
                // The constant 1.0 acts as a homogeneous coordinate, so the translation m02/m12 is
                // always added. For example, the identity with m02=2 maps (1,1) to (3,1).
                return new Candidate(GeometryMath.dot3(this.m00, d, this.m01, d2, this.m02, 1.0d), GeometryMath.dot3(this.m10, d, this.m11, d2, this.m12, 1.0d));
            }
            case 11220:
                return transformCandidate((Bound) args[0]);
            case 11314: {
                Node3 node3 = (Node3) args[0];
                NodeOperations nodeOps = (NodeOperations) args[1];
                NodeOperations nodeOps2 = (NodeOperations) args[2];
                ToleranceComparator toleranceComparator = (ToleranceComparator) node3.getComparator();
                Line line2 = (Line) nodeOps;
                // Turns the comparator's reference into a vector on the first line, maps that
                // vector through this transform, then projects the result onto the second line.
                DoubleScalar project = ((Line) nodeOps2).project(transformCandidate(line2.toVector(toleranceComparator.reference)));
                // The original tolerance is kept, and the offset comes from the first line rather
                // than the second.
                return new ToleranceComparator(project, toleranceComparator.tolerance, line2.offset).build();
            }
            case 11345: {
                Line line = (Line) (NodeOperations) args[0];
                double d5 = line.dirX;
                double d6 = line.dirY;
                double dot33 = GeometryMath.dot3(this.cofactorB, d5, this.cofactorA, d6, this.determinant, line.dirZ);
                double dot2 = GeometryMath.dot2(this.m00, d5, this.m01, d6);
                double dot22 = GeometryMath.dot2(this.m10, d5, this.m11, d6);
                // Inverse length of the mapped (x,y) direction. For example, dot2=3 and dot22=4
                // give d7=0.2, so the components become 0.6 and 0.8.
                double d7 = 1.0d / MathUtils3.sqrt((dot22 * dot22) + (dot2 * dot2));
                // atan2 of the negated components plus pi gives the direction's angle shifted into
                // the non-negative range. For example, (0,1) gives -pi/2+pi = pi/2.
                return new Line(MathUtils3.atan2(-dot22, -dot2) + 3.141592653589793d, d7 * dot2, d7 * dot22, d7 * dot33, line.offset, null);
            }
            default:
                return null;
        }
    }

    /**
     * determinant is m00*m11 - m10*m01 of the linear part. cofactorA and cofactorB mix the linear
     * entries with the translation and are fixed at construction.
     */
    public double determinant;
    public double cofactorA;
    public double cofactorB;
    public double m00;
    public double m01;
    public double m02;
    public double m10;
    public double m11;
    public double m12;

    /**
     * Arguments come in column order: first (m00, m10), then (m01, m11), then the translation
     * (m02, m12).
     */
    public AffineTransform2D(double d, double d2, double d3, double d4, double d5, double d6) {
        this.m00 = d;
        this.m10 = d2;
        this.m01 = d3;
        this.m11 = d4;
        this.m02 = d5;
        this.m12 = d6;
        // cofactorA = m01*m12 - m11*m02, and cofactorB = m00*m12 - m10*m02.
        this.cofactorA = GeometryMath.dot2(d3, d6, -d4, d5);
        double d7 = -d2;
        this.cofactorB = GeometryMath.dot2(d, d6, d7, d5);
        double dot2 = GeometryMath.dot2(d, d4, d7, d3);
        this.determinant = dot2;
        // Throws when |det| < 1e-20. For example, arguments (1,2,2,4,...) give 1*4 - 2*2 = 0 and
        // are rejected.
        if (MathUtils3.abs(dot2) < 1.0E-20d) {
            throw new WrappedArgumentException(ErrorCode2.NON_INVERTIBLE_TRANSFORM);
        }
    }

    public Candidate transformCandidate(Bound<Point32> bound) {
        return (Candidate) dispatchCase(1004173, bound);
    }

    @Override
    public Bound transformPoint(Bound bound) {
        return (Bound) dispatchCase(1076622, bound);
    }

    @Override
    public Node3<DimensionValue> concatenate(Node3<DimensionValue> node, NodeOperations<Point32> nodeOps, NodeOperations<Point32> nodeOps2) {
        return (Node3) dispatchCase(182758, node, nodeOps, nodeOps2);
    }

    @Override
    public NodeOperations invert(NodeOperations nodeOps) {
        return (NodeOperations) dispatchCase(501185, nodeOps);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
