/*
 * Continuous uniform distribution on the closed interval from lower to upper, sampling from a
 * RandomSource4 that defaults to a new MersenneTwister2. The constructors require lower < upper.
 * Each statistical query forwards a selector to evaluate, which reduces it by a remainder against
 * a RandomSource.nextInt3()-based divisor. Matched cases compute bounds, density, CDF, quantile,
 * mean, variance or a sample, and unmatched ones fall through to the superclass dispatch.
 */
package app.ui;

public class UniformDistribution extends RandomBaseDistribution {
    public final double lower;
    public final double upper;


    /**
     * Defaults to the unit interval from 0 to 1.
     */
    public UniformDistribution() {
        this(0.0D, 1.0D);
    }

    public UniformDistribution(double lower, double upper) {
        this(new MersenneTwister2(), lower, upper);
    }

    @Deprecated
    public UniformDistribution(double lower, double upper, double inverseAccuracy) {
        this(new MersenneTwister2(), lower, upper);
    }

    public UniformDistribution(RandomSource4 rng, double lower, double upper) {
        super(rng);

        // Equal bounds are rejected too: upper - lower would be zero, making the density 1/(upper
        // - lower) infinite.
        if (lower >= upper) {
            throw new NumericRange(ErrorCode2.LOWER_BOUND_NOT_BELOW_UPPER_BOUND,
                    Double.valueOf(lower), Double.valueOf(upper), false);
        }

        this.lower = lower;
        this.upper = upper;
    }

    @Deprecated
    public UniformDistribution(RandomSource4 rng, double lower, double upper, double inverseAccuracy) {
        this(rng, lower, upper);
    }

    @Override
    public double getSupportLowerBound() {
        return ((Double) evaluate(806703)).doubleValue();
    }

    @Override
    public double getSupportUpperBound() {
        return ((Double) evaluate(696551)).doubleValue();
    }

    @Override
    public boolean isSupportLowerBoundInclusive() {
        return ((Boolean) evaluate(1027950)).booleanValue();
    }

    @Override
    public boolean isSupportUpperBoundInclusive() {
        return ((Boolean) evaluate(489188)).booleanValue();
    }

    @Override
    public boolean isSupportConnected() {
        return ((Boolean) evaluate(685496)).booleanValue();
    }

    @Override
    public double cdf(double x) {
        return ((Double) evaluate(488704, new Object[]{Double.valueOf(x)})).doubleValue();
    }

    @Override
    public double pdf(double x) {
        return ((Double) evaluate(697117, new Object[]{Double.valueOf(x)})).doubleValue();
    }

    @Override
    public double inverseCumulativeProbability(double p) {
        return ((Double) evaluate(378483, new Object[]{Double.valueOf(p)})).doubleValue();
    }

    @Override
    public double getNumericalMean() {
        return ((Double) evaluate(330235)).doubleValue();
    }

    @Override
    public double getNumericalVariance() {
        return ((Double) evaluate(108721)).doubleValue();
    }

    @Override
    public double sample() {
        return ((Double) evaluate(930281)).doubleValue();
    }

    private Object evaluate(int i, Object...optionalArguments) {
        int reduced = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 11103: {
                double p = ((Double) optionalArguments[0]).doubleValue();
                // p outside 0 to 1 throws; p 0 gives lower and p 1 gives upper. With bounds 2 and
                // 6, p 0.25 maps to 0.25 * 4 + 2 = 3.
                if (p < 0.0 || p > 1.0) {
                    throw new ValueOutOfRange(Double.valueOf(p), Integer.valueOf(0), Integer.valueOf(1));
                }
                return Double.valueOf(p * (upper - lower) + lower);
            }
            case 11110: {
                double x = ((Double) optionalArguments[0]).doubleValue();
                // Clamped to 0 at or below lower and to 1 at or above upper; with bounds 2 and 6,
                // x 3 gives 1/4 = 0.25.
                return Double.valueOf((x <= lower ? 0.0 :
                        (x >= upper ? 1.0 : (x - lower) / (upper - lower))));
            }
            case 11341: {
                double x = ((Double) optionalArguments[0]).doubleValue();
                // The density is 1/(upper - lower) on the closed interval, endpoints included;
                // bounds 2 and 6 give 0.25.
                return Double.valueOf(((x < lower) || (x > upper) ? 0.0 : 1.0 / (upper - lower)));
            }
            case 11831: {
                // Linear interpolation between the bounds by a uniform r: r 0 gives lower, and r
                // near 1 approaches upper.
                double r = random.nextDouble();
                return Double.valueOf(upper * r + (1.0D - r) * lower);
            }
            case 10713:
                return Double.valueOf(lower);
            case 10753: {
                // Variance is width squared over 12; a width of 4 gives 16/12, about 1.333.
                double range = upper - lower;
                return Double.valueOf(range * range / 12.0D);
            }
            case 10775:
                return Double.valueOf(upper);
            case 11532:
                // The constant TRUE results suit the boolean queries: the interval is closed at
                // both ends and connected.
                return Boolean.TRUE;
            case 11594:
                return Boolean.TRUE;
            case 11839:
                // The mean is the midpoint, so bounds 2 and 6 give 4.
                return Double.valueOf((lower + upper) * 0.5D);
            case 11966:
                return Boolean.TRUE;
            default:
                // Unmatched remainders go to RandomBaseDistribution's dispatch, so selectors
                // handled there still work through this class.
                return super.dispatch(reduced, optionalArguments);
        }
    }
    @Override
    public Object dispatch(int i, Object...optionalArguments) {
        return evaluate(i,optionalArguments);
    }
}
