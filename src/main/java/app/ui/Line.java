/*
 * Models a line in the plane by its angle, the cos and sin of that angle, and a signed offset
 * distance, with a tolerance epsilon for near-zero tests. Constructors build it from a point and
 * an angle, from two points, or by copying another line. setAngle, setDistance and flip change it
 * and first clear the cached link through invalidate. Queries such as distanceTo, contains,
 * isParallel and intersect combine these fields through MatrixMath determinants, while applyTo and
 * toScalar convert between a scalar position and a point. handle and dispatchStatic expose the
 * same operations by selector, where the case reached depends on a divisor computed at runtime.
 */
package app.ui;

import java.awt.geom.AffineTransform;

public class Line
        implements NodeOperations<Point32>,
        Reversible<Point32, DimensionValue> {
    /**
     * Tolerance used by the deprecated constructors that take no epsilon.
     */
    public static final double DEFAULT_EPSILON = 1e-10;
    /**
     * Only the field-by-field constructor stores this without wrapping, which is why getAngle
     * wraps it again.
     */
    public double angle;
    public double cos;
    public double sin;
    public double distance;
    /**
     * Tolerance for contains, isParallel and intersect, and passed on to the segment and region
     * built from this line.
     */
    public final double epsilon;
    // Linked line; both ends of the link are cleared whenever this line changes.
    public Line cached;

    /**
     * Stores every value as given, with no wrapping or normalising, so the caller must pass cos
     * and sin that match angleIn.
     */
    public Line(final double angleIn, final double cos, final double sin, final double distance, final double epsilon) {
        this.angle = angleIn;
        this.cos = cos;
        this.sin = sin;
        this.distance = distance;
        this.epsilon = epsilon;
        this.cached = null;
    }

    @Deprecated
    public Line(final Candidate point, final double angle) {
        this(point, angle, DEFAULT_EPSILON);
    }

    public Line(final Candidate p, final double a, final double epsilon) {
        // On a new object cached is still null, so this call only leaves the link empty.
        invalidate();
        // The angle is wrapped before cos and sin are taken, so the stored trig values match the
        // stored angle.
        this.angle = AngleMath.wrapAngle(a, Math.PI);
        this.cos = MathFunctions.cos(angle);
        this.sin = MathFunctions.sin(angle);
        // distance comes from p and the cos and sin just computed, so these steps must stay in
        // this order.
        this.distance = MatrixMath.determinant(cos, p.getY(), -sin, p.x);
        this.epsilon = epsilon;
    }

    @Deprecated
    public Line(final Candidate p1, final Candidate p2) {
        this(p1, p2, DEFAULT_EPSILON);
    }

    public Line(final Candidate p1, final Candidate p2, final double epsilon) {
        invalidate();
        final double x2x1 = p2.getX() - p1.x;
        final double y2y1 = p2.y - p1.y;
        final double magnitude = MathFunctions.hypot(x2x1, y2y1);

        // Identical points give no direction, so the line falls back to angle 0 with cos 1, sin 0
        // and distance p1.y.
        if (magnitude == 0) {
            this.angle = 0.0d;
            this.cos = 1.0d;
            this.sin = 0.0d;
            this.distance = p1.y;
        } else {
            // The angle is π plus the atan2 of the reversed differences, and cos and sin are the
            // differences divided by magnitude; differences 3 and 4 with magnitude 5 give cos 0.6
            // and sin 0.8.
            this.angle = Math.PI + MathFunctions.atan2(-y2y1, -x2x1);
            this.cos = x2x1 / magnitude;
            this.sin = y2y1 / magnitude;
            // distance is a determinant of both points' coordinates, scaled by the same magnitude
            // as cos and sin.
            this.distance =
                    MatrixMath.determinant(p2.x, p1.y, -p1.x, p2.y)
                            / magnitude;
        }
        this.epsilon = epsilon;
    }

    public Line(final Line l) {
        // Copies the values but not the cached link, and wraps the angle again in case the source
        // held an unwrapped one.
        this.angle = AngleMath.wrapAngle(l.angle, Math.PI);
        this.cos = l.cos;
        this.sin = l.sin;
        this.distance = l.distance;
        this.epsilon = l.epsilon;
        this.cached = null;
    }

    /**
     * Clears the partner's back-reference before dropping this side, so neither line is left
     * pointing at the other.
     */
    private void invalidate() {
        if (cached != null) {
            cached.cached = null;
        }
        cached = null;
    }

    @Override
    public Operand add(Operand lineOperand) {
        // Delegates to applyTo, which needs the operand to be a DoubleScalar.
        return applyTo(lineOperand);
    }

    @Override
    public Operand subtract(Operand lineOperand) {
        // Delegates to toScalar, which needs the operand to be a Candidate.
        return toScalar(lineOperand);
    }

    public double signedDistanceTo(final Candidate point) {
        // Takes the absolute value of distanceTo, so the result is never negative and does not
        // show which side the point is on.
        return MathFunctions.abs(distanceTo(point));
    }

    public boolean contains(final Candidate point) {
        // The test is strict: a point whose distance is exactly epsilon is not contained.
        return MathFunctions.abs(distanceTo(point)) < epsilon;
    }

    /**
     * Returns the angle, wrapped around π.
     *
     * @return angle
     */
    public double getAngle() {
        return AngleMath.wrapAngle(angle, Math.PI);
    }

    @Override
    public double getEpsilon() {
        return epsilon;
    }

    public boolean isParallel(final Line that) {
        // Counts the lines as parallel when the determinant of their direction components is below
        // epsilon in absolute value.
        return MathFunctions.abs(MatrixMath.determinant(sin, that.cos, -cos, that.sin)) < epsilon;
    }

    public Candidate intersect(final Line that) {
        // det combines both lines' directions and is the shared divisor of both coordinates below.
        final double det =
                MatrixMath.determinant(sin, that.cos, -that.sin, cos);
        // Below epsilon the lines are treated as parallel and null is returned, so callers must
        // handle null; otherwise each coordinate is a determinant of directions and offsets
        // divided by det.
        return MathFunctions.abs(det) < epsilon
                ? null
                : new Candidate(
                MatrixMath.determinant(cos, that.distance, -that.cos, distance)
                        / det,
                MatrixMath.determinant(sin, that.distance, -that.sin, distance)
                        / det
        );
    }

    public Candidate applyTo(final Operand<DimensionValue> point) {
        // Any Operand that is not a DoubleScalar fails this cast with ClassCastException.
        final double x = ((DoubleScalar) point).value;
        // The point's coordinates come from the scalar position x, the direction cos and sin, and
        // the offset distance.
        final double x0 = MatrixMath.determinant(x, cos, -distance, sin);
        final double y0 = MatrixMath.determinant(x, sin, distance, cos);
        return new Candidate(x0, y0);
    }

    public DoubleScalar toScalar(final Operand<Point32> point) {
        // Needs a Candidate; the scalar combines cos and sin with the point's x and y.
        final Candidate p = (Candidate) point;
        return new DoubleScalar(
                MatrixMath.determinant(cos, p.x, sin, p.y));
    }

    @Override
    public Operand<Point32> transform(Operand<Point32> point) {
        // The point is turned into a scalar by toScalar and that scalar back into a point by
        // applyTo.
        return applyTo(toScalar(point));
    }

    @Override
    public Node3 toNode() {
        return toSegment();
    }

    public LineSegment toSegment() {
        // The segment gets a fresh IntervalSet built with this line's epsilon.
        return new LineSegment(this, new IntervalSet(epsilon));
    }

    @Override
    public Interval2 toInterval() {
        return new PlaneRegion(epsilon);
    }

    @Override
    public NodeOperations copy() {
        return duplicate();
    }

    public Line duplicate() {
        // Uses the copy constructor, so the duplicate starts with no cached link.
        return new Line(this);
    }

    public void setAngle(final double angle) {
        // Only cos and sin are recomputed; distance keeps its old value.
        invalidate();
        this.angle = AngleMath.wrapAngle(angle, Math.PI);
        this.cos = MathFunctions.cos(this.angle);
        this.sin = MathFunctions.sin(this.angle);
    }

    public void flip() {
        invalidate();
        // An angle that starts in [0, 2π) stays there: 1.0 becomes about 4.14 and 4.0 becomes
        // about 0.86.
        if (angle < Math.PI) {
            angle += Math.PI;
        } else {
            angle -= Math.PI;
        }
        // cos, sin and distance are all negated along with the half turn of the angle.
        cos = -cos;
        sin = -sin;
        distance = -distance;
    }

    @Override
    public double distanceTo(final Operand<Point32> other) {
        final Candidate p = (Candidate) other;
        // Returns a signed value from a three-part determinant of the direction, the point and
        // distance; contains and signedDistanceTo take its absolute value.
        return MatrixMath.determinant3(
                sin,
                p.x,
                -cos,
                p.y,
                1.0,
                distance);
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        // Clears the cached link before the offset changes.
        invalidate();
        this.distance = distance;
    }

    public void setDistanceFrom(final Candidate p) {
        // Recomputes distance from p with the current cos and sin, as the point-and-angle
        // constructor does; the cached link is left as it is.
        this.distance = MatrixMath.determinant(cos, p.getY(), -sin, p.x);
    }

    public Candidate pointAt(final DoubleScalar a, final double d) {
        // Both coordinates combine the position a with the direction and the gap d minus distance;
        // when d equals distance that gap term is zero.
        return new Candidate(
                MatrixMath.determinant(a.getValue(), cos, (d - distance), sin),
                MatrixMath.determinant(a.getValue(), sin, -(d - distance), cos)
        );
    }

    @Override
    public boolean isDirected(NodeOperations<Point32> node) {
        // Casts the node to Line, so other NodeOperations fail; a determinant of exactly zero
        // counts as directed.
        return MatrixMath.determinant(sin, ((Line) node).sin, cos, ((Line) node).cos) >= 0;
    }

    @Override
    public Object handle(int selector, Object... args) {
        // Selectors are reduced by a divisor that is derived at runtime.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Java's % keeps the selector's sign, so a negative selector gives a negative
            // remainder that reaches no case and returns null.
            case 1:
                return contains((Candidate) args[0]);
            case 2:
                return new Line(this);
            case 3:
                return signedDistanceTo((Candidate) args[0]);
            case 4:
                return getAngle();
            case 5:
                return distance;
            case 6:
                return pointAt((DoubleScalar) args[0], (Double) args[1]);
            case 7:
                return intersect((Line) args[0]);
            case 8:
                return isParallel((Line) args[0]);
            case 9:
                flip();
                return null;
            case 10:
                setAngle((Double) args[0]);
                return null;
            case 11:
                setDistance((Double) args[0]);
                return null;
            case 12:
                return applyTo((Operand<DimensionValue>) args[0]);
            case 13:
                return toScalar((Operand<Point32>) args[0]);
            case 14:
                setDistanceFrom((Candidate) args[0]);
                return null;
            case 15:
                return toSegment();
            case 25:
                invalidate();
                return null;
            // Cases 10710 to 12022 repeat operations also reachable through the small cases, such
            // as applyTo, toScalar and toSegment, or return epsilon or a new PlaneRegion directly.
            case 10710:
                return applyTo((Operand<DimensionValue>) args[0]);
            case 10772:
                return toScalar((Operand<Point32>) args[0]);
            case 10939:
                return distanceTo((Operand<Point32>) args[0]);
            case 11085:
                return epsilon;
            case 11170:
                return duplicate();
            case 11490:
                return isDirected((NodeOperations<Point32>) args[0]);
            case 11742:
                return transform((Operand<Point32>) args[0]);
            case 11930:
                return toSegment();
            case 12022:
                return new PlaneRegion(epsilon);
            default:
                return null;
        }
    }

    public static Transform<Point32, DimensionValue> of(double a, double b, double c, double d, double tx, double ty) {
        // Passes the six values under a fixed selector; if the remainder is not 23 the result is
        // null, and casting null succeeds, so null is returned.
        return (Transform<Point32, DimensionValue>) dispatchStatic(649061, a, b, c, d, tx, ty);
    }

    @Deprecated
    public static Transform<Point32, DimensionValue> fromTransform(AffineTransform t) {
        // Uses a fixed selector in the same way; only remainder 24 converts the AffineTransform,
        // and any other remainder returns null.
        return (Transform<Point32, DimensionValue>) dispatchStatic(624570, t);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 23:
                // Each argument is cast to double, so all six must be boxed Doubles.
                return new AffineTransform2D((double) args[0], (double) args[1], (double) args[2],
                        (double) args[3], (double) args[4], (double) args[5]);
            case 24:
                // getMatrix fills m in the order scaleX, shearY, shearX, scaleY, translateX,
                // translateY, and that order is passed unchanged to AffineTransform2D.
                double[] m = new double[6];
                ((AffineTransform) args[0]).getMatrix(m);
                return new AffineTransform2D(m[0], m[1], m[2], m[3], m[4], m[5]);

            default:
                return null;
        }
    }
}
