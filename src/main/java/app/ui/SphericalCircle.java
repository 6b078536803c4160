/*
 * Models a straight line in 3D space by a direction, pole, and a base point, center, both derived
 * from two points on the line. toVector and forward map a parameter t to center plus t times pole.
 * pointDistance, toScalar and backward map a point back to its offset along pole, so the two
 * directions form a Reversible pair. distance, contains and sameAs test points and other instances
 * against the stored tolerance; intersection and angleTo relate two instances.
 */
package app.ui;

public class SphericalCircle implements Reversible<DimensionedBase, DimensionValue> {
    public static final double DEFAULT_TOLERANCE = 1e-10;

    /**
     * Not final so that copy() can give the copy its own pole; center stays shared between an
     * instance and its copies.
     */
    public Vector3 pole;
    public Vector3 center;
    public final double tolerance;

    /**
     * Creates an instance through two points with the default tolerance.
     * @param u first point.
     * @param v second point.
     * @see #SphericalCircle(Vector3, Vector3, double)
     */
    @Deprecated
    public SphericalCircle(Vector3 u, Vector3 v) {
        this(u, v, DEFAULT_TOLERANCE);
    }

    /**
     * Creates an instance through two points.
     * @param first first point.
     * @param second second point.
     * @param tolerance tolerance.
     */
    public SphericalCircle(Vector3 first, Vector3 second, double tolerance) {
        Vector3 w = second.subtract(first);
        double wnormSq = w.norm();
        // A zero w.norm() gives no direction and would divide by zero below, so it is rejected
        // with ErrorCode2.ZERO_NORM.
        if (wnormSq == 0.0) {
            throw new WrappedArgumentException(ErrorCode2.ZERO_NORM);
        }
        // Example: first (2,0,1) and second (3,0,1) give w (1,0,0) with norm 1, so pole is (1,0,0)
        // and center is (2,0,1) minus 2·(1,0,0), which is (0,0,1).
        pole = new Vector3(1.0 / MathUtils3.sqrt(wnormSq), w);
        center = new Vector3(1.0, first, -first.dot(w) / wnormSq, w);
        this.tolerance = tolerance;
    }

    public SphericalCircle(SphericalCircle copy) {
        this.pole = copy.pole;
        this.center = copy.center;
        this.tolerance = copy.tolerance;
    }

    public Vector3 getCenter() {
        return center;
    }

    public SphericalCircle copy() {
        SphericalCircle copy = new SphericalCircle(this);
        // Only pole is replaced by its own copy; center still refers to this instance's Vector3.
        copy.pole = copy.pole.copy();
        return copy;
    }

    public Vector3 toVector(Bound<DimensionValue> t) {
        // t must be a DoubleScalar; its value is the step from center along pole.
        double at = ((DoubleScalar) t).value;
        Vector3 immutableA = new Vector3(1.0, center, at, pole);
        return immutableA;
    }

    public double distance(Vector3 p) {
        Vector3 c = p.subtract(center);
        // height is the signed offset along pole, the same value pointDistance returns; removing
        // height times pole leaves the perpendicular part.
        double height = c.dot(pole);
        // component of c orthogonal to pole
        Vector3 immutableC = new Vector3(1.0, c, -height, pole);
        return immutableC.length();
    }

    public double pointDistance(Vector3 p) {
        Vector3 c = p.subtract(center);
        return c.dot(pole);
    }

    public Vector3 intersection(SphericalCircle other) {
        // cos is the dot product of the poles. When both poles are unit length, center plus ((k0
        // minus k1·cos) / (1 minus cos²)) times pole is the point of this line nearest the other
        // line.
        double cos = pole.dot(other.pole);
        double norm = 1.0 - cos * cos;
        if (norm < Precision2.SMALL) {
            // parallel poles
            return center;
        }
        Vector3 delta = other.center.subtract(center);
        double k0 = delta.dot(pole);
        double k1 = delta.dot(other.pole);
        return new Vector3(1.0, center, (k0 - k1 * cos) / norm, pole);
    }

    public double angleTo(SphericalCircle other) {
        // w is the poles' cross product. Below Precision2.MIN_NORM the result is this line's
        // distance to other.center; otherwise the center offset's projection on w, divided by
        // w.length(), goes to MathUtils3.acos.
        Vector3 w = pole.cross(other.pole);
        double projSq = w.length();
        if (projSq < Precision2.MIN_NORM) {
            return distance(other.center);
        }
        Vector3 direct = other.center.subtract(center);
        double cosTheta = direct.dot(w) / projSq;
        return MathUtils3.acos(cosTheta);
    }

    public Vector3 toVector(NumberValue<DimensionValue> t) {
        // A NumberValue that is not a Bound throws ClassCastException here.
        return toVector((Bound<DimensionValue>) t);
    }

    public DoubleScalar toScalar(NumberValue<DimensionedBase> t) {
        return toScalar((Bound) t);
    }

    public DoubleScalar toScalar(Bound<DimensionedBase> p) {
        // p is cast to Vector3; its offset along pole becomes the scalar.
        return new DoubleScalar(pointDistance((Vector3) p));
    }

    public boolean contains(Vector3 other) {
        // The test is strict, so a point exactly at tolerance counts as outside.
        return distance(other) < tolerance;
    }

    public boolean sameAs(SphericalCircle other) {
        double cosTheta = Vector3.angle(pole, other.pole);
        // Angles near both 0 and π match, so opposite directions count as the same; other.center
        // must also lie within tolerance.
        return (cosTheta < tolerance || cosTheta > Math.PI - tolerance) &&
                contains(other.center);
    }

    public PolygonClipper toClipper() {
        // The IntervalSet uses the same tolerance as this instance.
        return new PolygonClipper(this, new IntervalSet(tolerance));
    }

    @Override
    public Bound backward(Bound value) {
        // backward(forward(t)) returns t times pole·pole, which is t for a unit pole.
        return toScalar((Bound<DimensionedBase>) value);
    }

    @Override
    public Bound forward(Bound bound) {
        return toVector((Bound<DimensionValue>) bound);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Selects a method by code modulo 0xbe4e639f XOR RandomSource.nextInt3(); 10710 and 10772
        // repeat cases 9 and 11, primitive results are boxed, and other remainders give null.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return this.intersection((SphericalCircle) args[0]);
            case 2:
                return this.contains((Vector3) args[0]);
            case 3:
                return this.angleTo((SphericalCircle) args[0]);
            case 4:
                return this.distance((Vector3) args[0]);
            case 5:
                return this.pointDistance((Vector3) args[0]);
            case 6:
                return this.getCenter();
            case 7:
                return this.sameAs((SphericalCircle) args[0]);
            case 8:
                return this.copy();
            case 9:
                return this.toVector((Bound<DimensionValue>) args[0]);
            case 10:
                return this.toVector((NumberValue<DimensionValue>) args[0]);
            case 11:
                return this.toScalar((Bound<DimensionedBase>) args[0]);
            case 12:
                return this.toScalar((NumberValue<DimensionedBase>) args[0]);
            case 13:
                return this.toClipper();
            case 10710:
                return this.toVector((Bound<DimensionValue>) args[0]);
            case 10772:
                return this.toScalar((Bound<DimensionedBase>) args[0]);
            default:
                break;
        }
        return null;
    }
}
