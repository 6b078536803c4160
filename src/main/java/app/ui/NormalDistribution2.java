/*
 * Normal distribution with a stored mean and standard deviation, built on RandomBaseDistribution
 * over a random source, with a MersenneTwister2 used when none is given. Each public accessor
 * boxes its call into dispatchInternal with a fixed code and unboxes the result. The switch there
 * returns the stored parameters, infinite support bounds, support flags and computed cumulative,
 * density and inverse values, and sends unmatched keys to the superclass.
 */
package app.ui;

public class NormalDistribution2 extends RandomBaseDistribution {
    public final double mean;
    public final double standardDeviation;

    /**
     * Delegates to the three-argument constructor, so the same scale check applies.
     */
    public NormalDistribution2(double mean, double sd) {
        this(new MersenneTwister2(), mean, sd);
    }

    public NormalDistribution2(RandomSource4 rng, double mean, double sd) {
        super(rng);
        // Rejects zero and negative scale before any field is set; for example, sd = 0.0 throws
        // NotStrictlyPositiveException carrying 0.0. A NaN sd passes this test because every
        // comparison with NaN is false.
        if (sd <= 0.0d) {
            throw new NotStrictlyPositiveException(ErrorCode2.NOT_POSITIVE_SCALE, Double.valueOf(sd));
        }
        this.mean = mean;
        this.standardDeviation = sd;
    }

    public double getMean() {
        return ((Double) dispatchInternal(649043, new Object[0])).doubleValue();
    }

    public double getStandardDeviation() {
        return ((Double) dispatchInternal(281662, new Object[0])).doubleValue();
    }

    @Override
    public double cdf(double x) {
        // x is boxed because dispatchInternal takes Object varargs; the branch reads it back with
        // a Double cast.
        return ((Double) dispatchInternal(1015275, Double.valueOf(x))).doubleValue();
    }

    @Override
    public double pdf(double x) {
        return ((Double) dispatchInternal(280522, Double.valueOf(x))).doubleValue();
    }

    @Override
    public boolean isSupportLowerBoundInclusive() {
        return ((Boolean) dispatchInternal(403404, new Object[0])).booleanValue();
    }

    @Override
    public boolean isSupportUpperBoundInclusive() {
        return ((Boolean) dispatchInternal(966782, new Object[0])).booleanValue();
    }

    @Override
    public boolean isSupportConnected() {
        return ((Boolean) dispatchInternal(36458, new Object[0])).booleanValue();
    }

    @Override
    public double getSupportLowerBound() {
        return ((Double) dispatchInternal(71943, new Object[0])).doubleValue();
    }

    @Override
    public double getSupportUpperBound() {
        return ((Double) dispatchInternal(733289, new Object[0])).doubleValue();
    }

    @Override
    public double getNumericalMean() {
        return ((Double) dispatchInternal(978187, new Object[0])).doubleValue();
    }

    @Override
    public double getNumericalVariance() {
        return ((Double) dispatchInternal(232267, new Object[0])).doubleValue();
    }

    @Override
    public double inverseCumulativeProbability(double p) {
        return ((Double) dispatchInternal(170539, Double.valueOf(p))).doubleValue();
    }

    @Override
    public Object dispatch(int code, Object... arguments) {
        return dispatchInternal(code, arguments);
    }

    private Object dispatchInternal(int code, Object... arguments) {
        // Routes an operation code to its implementation
        int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 4:
                return Double.valueOf(this.mean);
            case 5:
                return Double.valueOf(this.standardDeviation);
            case 10713:
                return Double.valueOf(Double.NEGATIVE_INFINITY);
            case 10753:
                double d = this.standardDeviation;
                return Double.valueOf(2.0d * d * d);
            case 10775:
                return Double.valueOf(Double.POSITIVE_INFINITY);
            case 11103:
                double p = ((Double) arguments[0]).doubleValue();
                // Probabilities outside [0, 1] throw NumericRange with the value and both bounds;
                // NaN is not caught by these comparisons.
                if (p < 0.0d || p > 1.0d) {
                    throw new NumericRange(Double.valueOf(p), Double.valueOf(0.0d), Double.valueOf(1.0d));
                } else if (p == 0.0d) {
                    return Double.valueOf(Double.NEGATIVE_INFINITY);
                } else {
                    if (p == 1.0d) {
                        return Double.valueOf(Double.POSITIVE_INFINITY);
                    }
                    double x = p * 2.0d;
                    // Splits at p = 0.5 so each side takes the log of a value in (0, 1]: p = 0.25
                    // gives x = 0.5 and z = log(0.5), while p = 0.75 gives x = 1.5 and z =
                    // -log(0.5).
                    double z = p <= 0.5d ? Math.log(x) : -Math.log(2.0d - x);
                    return Double.valueOf(this.mean + (this.standardDeviation * z));
                }
            case 11110:
                double x2 = ((Double) arguments[0]).doubleValue();
                double d2 = this.mean;
                // Picks the branch by which side of the mean x lies on; x equal to the mean takes
                // the first branch.
                if (x2 <= d2) {
                    return Double.valueOf(MathUtils3.erf((x2 - d2) / this.standardDeviation) / 2.0d);
                }
                return Double.valueOf(1.0d - (MathUtils3.erf((d2 - x2) / this.standardDeviation) / 2.0d));
            case 11341:
                return Double.valueOf(MathUtils3.erf((-MathUtils3.abs(((Double) arguments[0]).doubleValue() - this.mean)) / this.standardDeviation) / (this.standardDeviation * 2.0d));
            case 11532:
                return false;
            case 11594:
                return true;
            case 11839:
                return Double.valueOf(this.mean);
            case 11966:
                return false;
            default:
                return super.dispatch(key, arguments);
        }
    }
}
