/*
 * Models a normal distribution with a mean, a positive standard deviation, and an accuracy value
 * reported for inverse-cumulative solving, drawing samples from a random source held by the base
 * class. The constructor validates the deviation and precomputes a log normalization term. Each
 * public query passes a fixed key and its arguments to a keyed dispatcher whose cases compute log
 * density, interval and cumulative probabilities via error functions, the quantile, moments,
 * support bounds and samples. Keys matching no case go to the superclass dispatcher. Density and
 * the deprecated two-point form call back through logDensity and probability, so they pass the
 * dispatcher twice.
 */
package app.ui;

public class GaussianDistribution extends RandomBaseDistribution {
    public static final long SERIAL_VERSION_UID = 8589540077390120676L;
    public final double accuracy;
    /**
     * Same value the shorter constructors pass as their accuracy.
     */
    public static final double DEFAULT_ACCURACY = 1.0E-9d;
    /**
     * Scales the standardized distance into the error-function argument, as in (x - mean) / (sd *
     * sqrt 2).
     */
    public static final double SQRT2 = MathUtils3.sqrt(2.0d);
    public final double mean;
    public final double standardDeviation;
    public final double logNormalization;

    public GaussianDistribution() {
        // Standard normal: mean 0, deviation 1.
        this(0.0d, 1.0d);
    }

    public GaussianDistribution(double mean, double sd) {
        this(mean, sd, 1.0E-9d);
    }

    public GaussianDistribution(double mean, double sd, double inverseCumAccuracy) {
        // Without a supplied source, each instance gets its own new MersenneTwister2.
        this(new MersenneTwister2(), mean, sd, inverseCumAccuracy);
    }

    public GaussianDistribution(RandomSource4 rng, double mean, double sd) {
        this(rng, mean, sd, 1.0E-9d);
    }

    public GaussianDistribution(RandomSource4 rng, double mean, double sd, double inverseCumAccuracy) {
        super(rng);
        if (sd <= 0.0d) {
            throw new NonPositiveValueException(ErrorCode2.STANDARD_DEVIATION, Double.valueOf(sd));
        }
        this.mean = mean;
        this.standardDeviation = sd;
        // log(sd) + log(2 * pi) / 2
        this.logNormalization = MathUtils3.log(sd) + (MathUtils3.log(6.283185307179586d) * 0.5d);
        this.accuracy = inverseCumAccuracy;
    }

    // the key modulo a runtime value selects the member to run
    private Object dispatchNormal(int key, Object... parameters) {
        int caseKey = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseKey) {
            case 1:
                return Double.valueOf(this.accuracy);
            case 2:
                double x = ((Double) parameters[0]).doubleValue();
                // Example: x = 3, mean 1, sd 2 gives standardized 1, so the result is -0.5 minus
                // logNormalization.
                double standardized = (x - this.mean) / this.standardDeviation;
                return Double.valueOf(((-0.5d) * standardized * standardized) - this.logNormalization);
            case 3:
                double lower = ((Double) parameters[0]).doubleValue();
                double upper = ((Double) parameters[1]).doubleValue();
                // Equal endpoints pass this check; only a reversed interval is rejected.
                if (lower > upper) {
                    throw new NumberRangeException(ErrorCode2.LOWER_ENDPOINT_ABOVE_UPPER_ENDPOINT, Double.valueOf(lower), Double.valueOf(upper), true);
                }
                double denom = this.standardDeviation * SQRT2;
                // Both endpoints are standardized with the same denominator, and the two-argument
                // erf halved gives the mass between them.
                return Double.valueOf(0.5d * ErrorFunctions.erf((lower - this.mean) / denom, (upper - this.mean) / denom));
            case 10713:
                return Double.valueOf(Double.NEGATIVE_INFINITY);
            case 10753:
                return Double.valueOf(this.standardDeviation * this.standardDeviation);
            case 10775:
                return Double.valueOf(Double.POSITIVE_INFINITY);
            case 11103:
                double p = ((Double) parameters[0]).doubleValue();
                // Endpoints 0 and 1 are allowed and map the erfInv argument to -1 and 1.
                if (p < 0.0d || p > 1.0d) {
                    throw new NumericRange(Double.valueOf(p), Integer.valueOf(0), Integer.valueOf(1));
                }
                // 2p - 1 maps p onto [-1, 1]; p = 0.5 gives erfInv(0) = 0, so the result is the
                // mean.
                return Double.valueOf(this.mean + (this.standardDeviation * SQRT2 * ErrorFunctions.erfInv((p * 2.0d) - 1.0d)));
            case 11110:
                double value = ((Double) parameters[0]).doubleValue();
                double dev = value - this.mean;
                // More than 40 deviations from the mean, the result is exactly 0 or 1 by side,
                // without calling erfc.
                if (MathUtils3.abs(dev) > 40.0d * this.standardDeviation) {
                    return Double.valueOf(dev < 0.0d ? 0.0d : 1.0d);
                }
                // dev = 0 gives erfc(0) / 2 = 0.5, the value at the mean.
                return Double.valueOf(ErrorFunctions.erfc((-dev) / (this.standardDeviation * SQRT2)) / 2.0d);
            case 11341:
                // Density is the exponential of the log density, reached through logDensity and so
                // through the dispatcher again.
                return Double.valueOf(MathUtils3.exp(logDensity(((Double) parameters[0]).doubleValue())));
            case 11421:
                return Double.valueOf(probability(((Double) parameters[0]).doubleValue(), ((Double) parameters[1]).doubleValue()));
            case 11532:
                return false;
            case 11594:
                return true;
            case 11831:
                // Scales a standard normal draw from the base-class source by the deviation and
                // shifts it by the mean.
                return Double.valueOf((this.standardDeviation * this.random.nextGaussian()) + this.mean);
            case 11839:
                return Double.valueOf(this.mean);
            case 11966:
                return false;
            default:
                // The already reduced caseKey, not the original key, is forwarded to the
                // superclass.
                return super.dispatch(caseKey, parameters);
        }
    }

    @Override
    public double getSupportLowerBound() {
        // Public accessors only cast and unbox whatever the dispatcher returns for their fixed
        // key.
        return (Double) dispatchNormal(451569);
    }

    @Override
    public double getNumericalVariance() {
        return (Double) dispatchNormal(708775);
    }

    @Override
    public double getSupportUpperBound() {
        return (Double) dispatchNormal(1210883);
    }

    @Override
    public double probability(double x0, double x1) {
        return (Double) dispatchNormal(1175619, x0, x1);
    }

    @Override
    public double logDensity(double x) {
        return (Double) dispatchNormal(710270, x);
    }

    @Override
    public double getSolverAbsoluteAccuracy() {
        return (Double) dispatchNormal(465349);
    }

    @Override
    public double inverseCumulativeProbability(double p) {
        return (Double) dispatchNormal(1162227, p);
    }

    @Override
    public double cumulativeProbability(double x) {
        return (Double) dispatchNormal(1088758, x);
    }

    @Override
    public double density(double x) {
        return (Double) dispatchNormal(182785, x);
    }

    @Override
    @Deprecated
    public double cumulativeProbability(double x0, double x1) {
        // Passes both endpoints like probability, but under its own key.
        return (Double) dispatchNormal(868641, x0, x1);
    }

    @Override
    public Object dispatch(int key, Object... parameters) {
        return dispatchNormal(key, parameters);
    }

    @Override
    public boolean isSupportLowerBoundInclusive() {
        return (Boolean) dispatchNormal(1076934);
    }

    @Override
    public boolean isSupportConnected() {
        return (Boolean) dispatchNormal(501434);
    }

    @Override
    public double sample() {
        return (Double) dispatchNormal(1089479);
    }

    @Override
    public double getNumericalMean() {
        return (Double) dispatchNormal(991519);
    }

    @Override
    public boolean isSupportUpperBoundInclusive() {
        return (Boolean) dispatchNormal(575282);
    }
}
