/*
 * Wraps one immutable double and implements the NumberValue operations on it. Each public method
 * passes a fixed key and its arguments to route, then casts the object that comes back. route
 * reduces the key modulo a divisor built from RandomSource.nextInt(), so which case a key reaches
 * depends on that runtime value. A remainder that matches no case yields null, which the casting
 * methods then return or unbox. The static helpers work the same way through dispatchStatic.
 */
package app.ui;

import java.text.NumberFormat;

public class DoubleScalar implements NumberValue<DimensionValue> {
    public static final long serialVersionUID = 7556674948671647925L;

    /**
     * Shared constants; because value is final, these instances can be reused freely, and one
     * route case hands back ZERO itself.
     */
    public static final DoubleScalar ZERO = new DoubleScalar(0.0d);

    public static final DoubleScalar ONE = new DoubleScalar(1.0d);

    /**
     * Under equals every NaN instance equals this one, and all NaN instances share one hash.
     */
    public static final DoubleScalar NAN = new DoubleScalar(Double.NaN);

    public static final DoubleScalar POSITIVE_INFINITY =
            new DoubleScalar(Double.POSITIVE_INFINITY);

    public static final DoubleScalar NEGATIVE_INFINITY =
            new DoubleScalar(Double.NEGATIVE_INFINITY);

    // Dispatches on the key reduced by a divisor obtained at runtime.
    public static Object dispatchStatic(int n, Object ... args) {
        // Holds the Double from whichever case runs; the default case returns null without using
        // it.
        Double d;
        // The divisor is a constant XORed with RandomSource.nextInt(). Java's % keeps the sign of
        // n, so the positive keys used here give non-negative remainders.
        switch (n % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 9: {
                // Both arguments must be DoubleScalar, or this cast throws ClassCastException; the
                // work then goes through the instance dispatcher.
                DoubleScalar doubleScalar = (DoubleScalar)args[0];
                DoubleScalar other = (DoubleScalar)args[1];
                d = doubleScalar.dot(other);
                break;
            }
            case 10: {
                DoubleScalar a = (DoubleScalar)args[0];
                DoubleScalar b = (DoubleScalar)args[1];
                d = a.distance(b);
                break;
            }
            case 11: {
                DoubleScalar a = (DoubleScalar)args[0];
                DoubleScalar b = (DoubleScalar)args[1];
                d = a.squaredDistance(b);
                break;
            }
            default: {
                return null;
            }
        }
        return d;
    }

    public static double dotProduct(DoubleScalar a, DoubleScalar b) {
        // If the reduced key reaches the default case, the null result makes doubleValue() throw
        // NullPointerException.
        return ((Double)DoubleScalar.dispatchStatic(318405, a, b)).doubleValue();
    }

    /**
     * The only state of the class; it is final, so every operation below returns a new instance
     * instead of changing this one.
     */
    public final double value;

    public static double distance(DoubleScalar a, DoubleScalar b) {
        return ((Double)DoubleScalar.dispatchStatic(257176, a, b)).doubleValue();
    }

    public static double distanceSquared(DoubleScalar a, DoubleScalar b) {
        return ((Double)DoubleScalar.dispatchStatic(722525, a, b)).doubleValue();
    }

    // Dispatches on the key reduced by a divisor obtained at runtime.
    private Object route(int n, Object ... args) {
        Object result;
        switch (n % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 5601: {
                // NaN gets a fixed hash so that all NaN instances hash alike, which keeps hashing
                // consistent with the equals case that treats any two NaNs as equal.
                if (this.isNaN()) {
                    result = 7785;
                    break;
                }
                result = 997 * MathUtils2.hashDouble(this.value);
                break;
            }
            case 11612: {
                result = DoubleScalarSpace.vectorSpace();
                break;
            }
            case 11735: {
                // The caller's NumberFormat is wrapped in a new DecimalFormatter on each call,
                // while the other string case uses the shared DecimalFormatter.getInstance().
                NumberFormat format = (NumberFormat)args[0];
                result = new DecimalFormatter(format).format(this);
                break;
            }
            case 1: {
                result = this.value;
                break;
            }
            case 12193: {
                result = ZERO;
                break;
            }
            case 11758: {
                // Arguments arrive boxed, in the order addScaled passes them: its double,
                // autoboxed to Double, then the other value. Example: value 1, a = 2, x = 3 gives
                // 1 + 2*3 = 7.
                double a = (double)((Double)args[0]).doubleValue();
                DoubleScalar x = (DoubleScalar)args[1];
                result = new DoubleScalar(this.value + a * x.value);
                break;
            }
            case 11546: {
                // Same argument layout as the scaled-add case, but subtracting: value 1, a = 2, x
                // = 3 gives 1 - 6 = -5.
                double a = (double)((Double)args[0]).doubleValue();
                DoubleScalar x = (DoubleScalar)args[1];
                result = new DoubleScalar(this.value - a * x.value);
                break;
            }
            case 11980: {
                DoubleScalar x = (DoubleScalar)args[0];
                result = new DoubleScalar(this.value - x.value);
                break;
            }
            case 9584: {
                result = DecimalFormatter.getInstance().format(this);
                break;
            }
            case 11074: {
                DoubleScalar x = (DoubleScalar)args[0];
                result = new DoubleScalar(this.value + x.value);
                break;
            }
            case 2: {
                double a = (double)((Double)args[0]).doubleValue();
                result = new DoubleScalar(a * this.value);
                break;
            }
            case 11346: {
                result = Double.isNaN(this.value);
                break;
            }
            case 10776: {
                result = new DoubleScalar(-this.value);
                break;
            }
            case 1930: {
                Object obj = args[0];
                boolean equal = true;
                // An identical reference is equal at once; otherwise only another DoubleScalar can
                // be equal.
                if (this != obj) {
                    if (obj instanceof DoubleScalar) {
                        DoubleScalar other = (DoubleScalar)obj;
                        // NaN never equals itself under ==, so NaN is checked first: two NaNs are
                        // equal, and a NaN and a number are not. Because != is used, 0.0 and -0.0
                        // count as equal.
                        if (other.isNaN()) {
                            equal = this.isNaN();
                        } else if (this.value != other.value) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                result = equal;
                break;
            }
            case 12241: {
                // Delegates to evaluate, which goes back through route with its own key.
                result = this.evaluate((NumberValue<DimensionValue>)args[0]);
                break;
            }
            case 12116: {
                DoubleScalar x = (DoubleScalar)args[0];
                result = this.value * x.value;
                break;
            }
            case 10984: {
                result = MathUtils3.abs(this.value);
                break;
            }
            case 12069: {
                result = MathUtils3.abs(this.value);
                break;
            }
            case 11311: {
                double value = (double)this.value;
                result = value * value;
                break;
            }
            case 11217: {
                result = MathUtils3.abs(this.value);
                break;
            }
            case 6027: {
                // NaN is ruled out first, so only the two infinities give true.
                result = !this.isNaN() && Double.isInfinite(this.value);
                break;
            }
            case 11472: {
                // Divides by norm(), and a zero norm throws with the zero-norm code. Example: if
                // norm() returns 4, a value of 8 becomes 2.
                double norm = this.norm();
                if (norm == 0.0) {
                    throw new ArithmeticOverflowException(ErrorCode2.CANNOT_NORMALIZE_A_ZERO_NORM_VECTOR);
                }
                result = this.scalarMultiply(1.0 / norm);
                break;
            }
            case 12209: {
                DoubleScalar a = (DoubleScalar)args[0];
                // Squared difference: values 5 and 2 give (5-2)*(5-2) = 9.
                result = (this.value - a.value) * (this.value - a.value);
                break;
            }
            case 12054: {
                DoubleScalar a = (DoubleScalar)args[0];
                result = MathUtils3.abs(a.value - this.value);
                break;
            }
            case 12147: {
                DoubleScalar a = (DoubleScalar)args[0];
                result = MathUtils3.abs(a.value - this.value);
                break;
            }
            case 12202: {
                double d = (double)((Double)args[0]).doubleValue();
                result = this.scalarMultiply(d);
                break;
            }
            case 11404: {
                DoubleScalar a = (DoubleScalar)args[0];
                result = MathUtils3.abs(a.value - this.value);
                break;
            }
            // Remainders with no case return null, and callers that unbox it then throw
            // NullPointerException.
            default: {
                return null;
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // The Boolean cast and unboxing expect the reduced key to reach a case that returns a
        // Boolean.
        return (Boolean)this.route(38668, obj);
    }

    @Override
    public int hashCode() {
        return (Integer)this.route(630147, new Object[0]);
    }

    @Override
    public boolean isInfinite() {
        return (Boolean)this.route(1169397, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.route(1160708, new Object[0]);
    }

    @Override
    public NumberValue negate() {
        return (NumberValue)this.route(990456, new Object[0]);
    }

    @Override
    public double norm() {
        return (Double)this.route(1186600, new Object[0]);
    }

    @Override
    public NumberValue add(NumberValue b) {
        return (NumberValue)this.route(366208, b);
    }

    @Override
    public double lowerBound() {
        return (Double)this.route(1174587, new Object[0]);
    }

    @Override
    public double upperBound() {
        return (Double)this.route(501151, new Object[0]);
    }

    @Override
    public boolean isNaN() {
        return (Boolean)this.route(586908, new Object[0]);
    }

    @Override
    public double evaluate(Bound<DimensionValue> location) {
        return (Double)this.route(684934, location);
    }

    @Override
    public Object dispatch(int iArg, Object ... args0) {
        // Gives callers access to route with a key of their choice; keys whose remainder has no
        // case give null.
        return this.route(iArg, args0);
    }

    @Override
    public NumberValue zero() {
        return (NumberValue)this.route(60456, new Object[0]);
    }

    @Override
    public NumberValue subtractScaled(double a, NumberValue b) {
        // The double is autoboxed into args[0] and b goes into args[1], the order the scaled cases
        // read.
        return (NumberValue)this.route(721814, a, b);
    }

    @Override
    public VectorSpace vectorSpace() {
        return (VectorSpace)this.route(807602, new Object[0]);
    }

    @Override
    public String format(NumberFormat format) {
        return (String)this.route(538313, format);
    }

    public double getValue() {
        return (Double)this.route(795991, new Object[0]);
    }

    @Override
    public NumberValue addScaled(double a, NumberValue b) {
        return (NumberValue)this.route(36250, a, b);
    }

    public DoubleScalar scalarMultiply(double a) {
        return (DoubleScalar)this.route(244922, a);
    }

    @Override
    public NumberValue subtract(NumberValue b) {
        return (NumberValue)this.route(440590, b);
    }

    @Override
    public double distance(NumberValue<DimensionValue> other) {
        return (Double)this.route(820290, other);
    }

    @Override
    public double getSize() {
        return (Double)this.route(1212177, new Object[0]);
    }

    @Override
    public double distanceTo(NumberValue<DimensionValue> other) {
        return (Double)this.route(1126502, other);
    }

    @Override
    public double absDistance(NumberValue<DimensionValue> other) {
        return (Double)this.route(587709, other);
    }

    @Override
    public NumberValue one() {
        return (NumberValue)this.route(881659, new Object[0]);
    }

    @Override
    public NumberValue ofScalar(double a) {
        return (NumberValue)this.route(918406, a);
    }

    @Override
    public double squaredDistance(NumberValue<DimensionValue> other) {
        return (Double)this.route(697985, other);
    }

    @Override
    @Deprecated
    public double dot(NumberValue<DimensionValue> other) {
        return (Double)this.route(538819, other);
    }

    /**
     * No check is made, so NaN and the infinities are stored as given.
     */
    public DoubleScalar(double value) {
        this.value = value;
    }

    /**
     * Each of these constructors stores a linear combination. Example: a = 2, u = 3 gives 6.
     */
    public DoubleScalar(double a, DoubleScalar u) {
        this.value = a * u.value;
    }

    /**
     * Example: a = 2, u = 3, b = 4, v = 1 gives 2*3 + 4*1 = 10. A null vector argument throws
     * NullPointerException when its value is read.
     */
    public DoubleScalar(double a, DoubleScalar u, double b, DoubleScalar v) {
        this.value = a * u.value + b * v.value;
    }

    public DoubleScalar(double a, DoubleScalar u, double b, DoubleScalar v, double c, DoubleScalar w) {
        this.value = a * u.value + b * v.value + c * w.value;
    }

    public DoubleScalar(double a, DoubleScalar u, double b, DoubleScalar v, double c, DoubleScalar w, double d, DoubleScalar x) {
        this.value = a * u.value + b * v.value + c * w.value + d * x.value;
    }
}
