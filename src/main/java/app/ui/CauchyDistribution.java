/*
 * Models a Cauchy distribution with a location, a positive scale and a stored accuracy, built over
 * a RandomSource4 that defaults to a MersenneTwister2. Every query hands a code to handle, which
 * reduces it modulo a value from RandomSource and returns the matching constant or formula result.
 * Remainders without a case go on to the parent's dispatch. The constructors chain down to the
 * four-argument form, which is the only place the scale is checked.
 */
package app.ui;

public class CauchyDistribution extends RandomBaseDistribution {
    /**
     * Passed in by the caller (default 1.0E-9) and returned unchanged by one branch.
     */
    public final double accuracy;
    public final double location;
    public final double scale;

    @Override
    public double getNumericalMean() {
        return ((Double) handle(1002639, new Object[0])).doubleValue();
    }

    @Override
    public double getNumericalVariance() {
        return ((Double) handle(1063909, new Object[0])).doubleValue();
    }

    @Override
    public double getSupportLowerBound() {
        return ((Double) handle(1100669, new Object[0])).doubleValue();
    }

    @Override
    public double getSupportUpperBound() {
        return ((Double) handle(575563, new Object[0])).doubleValue();
    }

    @Override
    public boolean isSupportLowerBoundInclusive() {
        return ((Boolean) handle(978966, new Object[0])).booleanValue();
    }

    @Override
    public boolean isSupportUpperBoundInclusive() {
        return ((Boolean) handle(134054, new Object[0])).booleanValue();
    }

    @Override
    public double cdf(double d) {
        return ((Double) handle(562173, Double.valueOf(d))).doubleValue();
    }

    @Override
    public double inverseCumulativeProbability(double d) {
        return ((Double) handle(1211218, Double.valueOf(d))).doubleValue();
    }

    @Override
    public double pdf(double d) {
        return ((Double) handle(635887, Double.valueOf(d))).doubleValue();
    }

    private Object handle(int i, Object... objArr) {
        // Codes that reduce to none of the cases below are handled by RandomBaseDistribution's
        // dispatch.
        int index = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 1:
                return Double.valueOf(this.accuracy);
            case 4:
                return Double.valueOf(this.location);
            case 5:
                return Double.valueOf(this.scale);
            case 10713:
                // The infinite constants serve as the support bounds, since the density is
                // positive on the whole real line.
                return Double.valueOf(Double.NEGATIVE_INFINITY);
            case 10753:
                // The NaN branches reflect that a Cauchy distribution has no defined mean or
                // variance.
                return Double.valueOf(Double.NaN);
            case 10775:
                return Double.valueOf(Double.POSITIVE_INFINITY);
            case 11103:
                // This is the inverse CDF: a probability p outside [0, 1] throws NumericRange, p =
                // 0 and p = 1 map to negative and positive infinity, and other values give
                // location + scale * tan(pi * (p - 0.5)). For example, p = 0.75 with location 0
                // and scale 1 gives tan(pi/4) = 1.
                double doubleValue = ((Double) objArr[0]).doubleValue();
                if (doubleValue < 0.0d || doubleValue > 1.0d) {
                    throw new NumericRange(Double.valueOf(doubleValue), 0, 1);
                }
                return doubleValue == 0.0d ? Double.valueOf(Double.NEGATIVE_INFINITY) : doubleValue == 1.0d ? Double.valueOf(Double.POSITIVE_INFINITY) : Double.valueOf(this.location + (this.scale * MathUtils3.tan(3.141592653589793d * (doubleValue - 0.5d))));
            case 11110:
                // This is the CDF atan((x - location) / scale) / pi + 0.5. For example, x equal to
                // the location gives 0.5, and x = location + scale gives 0.75.
                return Double.valueOf((MathUtils3.atan((((Double) objArr[0]).doubleValue() - this.location) / this.scale) / 3.141592653589793d) + 0.5d);
            case 11341:
                // This is the density scale / ((x - location)^2 + scale^2) / pi, where the
                // constant is 1/pi. At x = location with scale 1 the value is about 0.318.
                double doubleValue2 = ((Double) objArr[0]).doubleValue() - this.location;
                double d = this.scale;
                return Double.valueOf((d / ((doubleValue2 * doubleValue2) + (d * d))) * 0.3183098861837907d);
            case 11532:
                return false;
            case 11594:
                return true;
            case 11839:
                return Double.valueOf(Double.NaN);
            case 11966:
                return false;
            default:
                return super.dispatch(index, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    /**
     * The standard Cauchy distribution, with location 0 and scale 1.
     */
    public CauchyDistribution() {
        this(0.0d, 1.0d);
    }

    public CauchyDistribution(double d, double d2) {
        this(d, d2, 1.0E-9d);
    }

    public CauchyDistribution(double d, double d2, double d3) {
        this(new MersenneTwister2(), d, d2, d3);
    }

    public CauchyDistribution(RandomSource4 randomSource4, double d, double d2) {
        this(randomSource4, d, d2, 1.0E-9d);
    }

    public CauchyDistribution(RandomSource4 randomSource4, double d, double d2, double d3) {
        super(randomSource4);
        // A zero or negative scale would make the density and CDF formulas meaningless, so it is
        // rejected with ErrorCode2.SCALE.
        if (d2 <= 0.0d) {
            throw new NotStrictlyPositiveException(ErrorCode2.SCALE, Double.valueOf(d2));
        }
        this.scale = d2;
        this.location = d;
        this.accuracy = d3;
    }

    @Override
    public double getMedian() {
        return ((Double) handle(428203, new Object[0])).doubleValue();
    }

    public double getScale() {
        return ((Double) handle(5, new Object[0])).doubleValue();
    }

    public double getLocation() {
        return ((Double) handle(538828, new Object[0])).doubleValue();
    }

    @Override
    public boolean isSupportConnected() {
        return ((Boolean) handle(685496, new Object[0])).booleanValue();
    }
}
