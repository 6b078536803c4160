package app.ui;

/**
 * <p>Implementation of the log normal (gaussian) distribution.</p>
 * <p><strong>Parameters:</strong> The probability distribution function of
 * <code>X</code> is given by (for <code>x &gt; 0</code>)
 * <pre>
 *   1        [ -(ln(x) - m)² ]
 *   ---------[ -------------- ]
 *   x s sqrt { 2 s²          }
 * </pre>
 * where <code>m</code> is the <em>scale</em> parameter: this is the mean
 * of the normally distributed natural logarithm of this distribution,
 * and <code>s</code> is the <em>shape</em> parameter: this is the standard
 * deviation of the normally distributed natural logarithm of this
 * distribution.</p>
 */
public class LogNormalDistribution extends RandomBaseDistribution {
    /** Default inverse cumulative probability accuracy. */
    public static final double DEFAULT_INVERSE_CUMULATIVE_ACCURACY = 1e-9;
    /** &radic;(2 &pi;) */
    public static final double SQRT_2PI = MathUtils3.sqrt(2 * Math.PI);
    /** &radic;(2) */
    public static final double SQRT_2 = Math.sqrt(2.0);
    /** Serializable version identifier. */
    public static final long serialVersionUID = 20120112L;
    /** The scale parameter of this distribution. */
    public final double logMean;
    /** The shape parameter of this distribution. */
    public final double logStandardDeviation;
    /**
     * Pre-computed normalization factor
     * with value {@code 0.5 * ln(2 * pi) + ln(logStandardDeviation)}.
     */
    public final double logNormalization;
    /** Inverse cumulative probability accuracy. */
    public final double solverAbsoluteAccuracy;

    /**
     * Create a log normal distribution with scale = 0 and shape = 1.
     */
    public LogNormalDistribution() {
        this(0, 1);
    }

    /**
     * Create a log normal distribution using the specified scale and shape.
     *
     * @param scale Scale parameter of this distribution.
     * @param shape Shape parameter of this distribution.
     * @exception NotStrictlyPositiveException if {@code shape <= 0}.
     */
    public LogNormalDistribution(double scale,
                                 double shape) {
        this(scale, shape,
             DEFAULT_INVERSE_CUMULATIVE_ACCURACY);
    }

    /**
     * Create a log normal distribution using the specified scale, shape and
     * inverse cumulative distribution accuracy.
     *
     * @param scale Scale parameter of this distribution.
     * @param shape Shape parameter of this distribution.
     * @param inverseCumAccuracy Maximum absolute error in inverse
     * cumulative probability estimates (defaults to {@link
     * #DEFAULT_INVERSE_CUMULATIVE_ACCURACY}).
     * @exception NotStrictlyPositiveException if {@code shape <= 0}.
     */
    public LogNormalDistribution(double scale,
                                 double shape,
                                 double inverseCumAccuracy) {
        this(new MersenneTwister2(), scale, shape,
                inverseCumAccuracy);
    }

    /**
     * Creates a log-normal distribution.
     *
     * @param rng Random number generator.
     * @param scale Scale parameter of this distribution.
     * @param shape Shape parameter of this distribution.
     * @exception NotStrictlyPositiveException if {@code shape <= 0}.
     */
    public LogNormalDistribution(RandomSource4 rng,
                                 double scale,
                                 double shape) {
        this(rng, scale, shape, DEFAULT_INVERSE_CUMULATIVE_ACCURACY);
    }

    /**
     * Creates a log-normal distribution.
     *
     * @param rng Random number generator.
     * @param scale Scale parameter of this distribution.
     * @param shape Shape parameter of this distribution.
     * @param inverseCumAccuracy Maximum absolute error in inverse
     * cumulative probability estimates (defaults to {@link
     * #DEFAULT_INVERSE_CUMULATIVE_ACCURACY}).
     * @exception NotStrictlyPositiveException if {@code shape <= 0}.
     */
    public LogNormalDistribution(RandomSource4 rng,
                                 double scale,
                                 double shape,
                                 double inverseCumAccuracy) {
        super(rng);

        if (shape <= 0) {
            throw new NotStrictlyPositiveException(ErrorCode2.SHAPE, Double.valueOf(shape));
        }

        logMean = scale;
        logStandardDeviation = shape;
        logNormalization = MathUtils3.log(shape) + 0.5 * MathUtils3.log(2.0 * Math.PI);
        solverAbsoluteAccuracy = inverseCumAccuracy;
    }

    /**
     * {@inheritDoc}
     *
     * <p>If {@code x} is less than or equal to zero, the value is 0.
     *
     * @param x Point at which the density should be computed.
     * @return the probability density at {@code x}.
     */
    @Override
    public double probability(double x) {
        double ret;
        if (x <= 0) {
            ret = 0;
        } else {
            final double x0 = MathUtils3.log(x) - logMean;
            final double x1 = x0 / logStandardDeviation;
            ret = MathUtils3.exp(-0.5 * x1 * x1) / (logStandardDeviation * SQRT_2PI * x);
        }

        return ret;
    }

    /**
     * {@inheritDoc}
     *
     * <p>If {@code x} is less than or equal to zero, {@code -Infinity}
     * is returned.
     *
     * @param x Point at which the PDF should be evaluated.
     * @return the logarithm of the density function evaluated at {@code x}.
     */
    @Override
    public double logDensity(double x) {
        double ret;
        if (x <= 0) {
            ret = Double.NEGATIVE_INFINITY;
        } else {
            final double logX = MathUtils3.log(x);
            final double x0 = logX - logMean;
            final double x1 = x0 / logStandardDeviation;
            ret = -0.5 * x1 * x1 - (logNormalization + logX);
        }

        return ret;
    }

    /**
     * {@inheritDoc}
     *
     * <p>Far in the tails (more than 40 standard deviations of the logarithm
     * away from the scale) the result is exactly 0 or 1.
     *
     * @param x Point at which the CDF is evaluated.
     * @return the probability that a random variable with this
     * distribution takes a value less than or equal to {@code x}.
     */
    @Override
    public double cumulativeProbability(double x) {
        double ret;
        if (x <= 0) {
            ret = 0;
        } else {
            final double dev = MathUtils3.log(x) - logMean;
            if (MathUtils3.abs(dev) > 40 * logStandardDeviation) {
                ret = dev < 0 ? 0.0d : 1.0d;
            } else {
                ret = 0.5 *
                    (1 + ErrorFunctions.erf(dev / (logStandardDeviation * SQRT_2)));
            }
        }
        return ret;
    }

    /**
     * {@inheritDoc}
     *
     * @param x0 Start of integration bound (excluded)
     * @param x1 End of integration bound (included)
     * @return the probability that a random variable with this
     * distribution takes a value between {@code x0} and {@code x1},
     * excluding the lower and including the upper endpoint.
     */
    @Override
    public double probability(double x0,
                                         double x1) {
        if (x0 > x1) {
            throw new NumberRangeException(ErrorCode2.LOWER_ENDPOINT_ABOVE_UPPER_ENDPOINT,
                    Double.valueOf(x0),
                    Double.valueOf(x1), true);
        }

        double ret;
        if (x0 <= 0 || x1 <= 0) {
            return super.probability(x0, x1);
        } else {
            final double denom = SQRT_2 * logStandardDeviation;
            final double v0 = (MathUtils3.log(x0) - logMean) / denom;
            final double v1 = (MathUtils3.log(x1) - logMean) / denom;
            ret = 0.5 * ErrorFunctions.erf(v0,
                    v1);
        }

        return ret;
    }

    /**
     * Same as {@link #probability(double, double)}.
     *
     * @param x0 Start of integration bound (excluded)
     * @param x1 End of integration bound (included)
     * @return the probability that a random variable with this
     * distribution takes a value between {@code x0} and {@code x1}.
     */
    @Override
    @Deprecated
    public double cumulativeProbability(double x0, double x1) {
        return probability(x0, x1);
    }

    /**
     * The value of the log normal distribution's scale parameter.
     *
     * @return the scale parameter.
     */
    public double getLogMean() {
        return logMean;
    }

    /**
     * The value of the log normal distribution's shape parameter.
     *
     * @return the shape parameter.
     */
    public double getLogStandardDeviation() {
        return logStandardDeviation;
    }

    /**
     * {@inheritDoc}
     *
     * @return the inverse cumulative probability accuracy.
     */
    @Override
    public double getSolverAbsoluteAccuracy() {
        return solverAbsoluteAccuracy;
    }

    /**
     * {@inheritDoc}
     *
     * @return the mean.
     */
    @Override
    public double getMean() {
        final double s = logStandardDeviation;
        final double ss = s * s;
        return MathUtils3.exp(logMean + ss / 2);
    }

    /**
     * {@inheritDoc}
     *
     * @return the variance.
     */
    @Override
    public double getVariance() {
        final double s = logStandardDeviation;
        final double ss = s * s;

        return MathUtils3.expm1(ss) * MathUtils3.exp(2 * logMean + ss);
    }

    /**
     * {@inheritDoc}
     *
     * <p>The lower bound of the support is always 0 no matter the mean and
     * standard deviation.
     *
     * @return zero.
     */
    @Override
    public double getSupportLowerBound() {
        return 0;
    }

    /**
     * {@inheritDoc}
     *
     * <p>The upper bound of the support is always positive infinity
     * no matter the parameters values.
     *
     * @return positive infinity.
     */
    @Override
    public double getSupportUpperBound() {
        return Double.POSITIVE_INFINITY;
    }

    /**
     * {@inheritDoc}
     *
     * @return {@code true}
     */
    @Override
    public boolean isSupportLowerBoundInclusive() {
        return true;
    }

    /**
     * {@inheritDoc}
     *
     * @return {@code false}
     */
    @Override
    public boolean isSupportUpperBoundInclusive() {
        return false;
    }

    /**
     * {@inheritDoc}
     *
     * @return {@code true}
     */
    @Override
    public boolean isSupportConnected() {
        return true;
    }

    /**
     * Draws a value as the exponential of a normally distributed sample.
     *
     * @return a random value from this distribution.
     */
    @Override
    public double sample() {
        final double n = random.nextGaussian();
        return MathUtils3.exp(logMean + logStandardDeviation * n);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCore(key, args);
    }

    private Object dispatchCore(int key, Object... args) {
        // The modulus maps each call key onto a case label; unknown labels go to the superclass.
        int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 1:
                return getSolverAbsoluteAccuracy();
            case 2:
                return logDensity((Double) args[0]);
            case 3:
                return probability((Double) args[0], (Double) args[1]);
            case 4:
                return getLogMean();
            case 5:
                return getLogStandardDeviation();
            case 10713:
                return getSupportLowerBound();
            case 10753:
                return getVariance();
            case 10775:
                return getSupportUpperBound();
            case 11110:
                return cumulativeProbability((Double) args[0]);
            case 11341:
                return probability((Double) args[0]);
            case 11421:
                return cumulativeProbability((Double) args[0], (Double) args[1]);
            case 11532:
                return isSupportLowerBoundInclusive();
            case 11594:
                return isSupportConnected();
            case 11831:
                return sample();
            case 11839:
                return getMean();
            case 11966:
                return isSupportUpperBoundInclusive();
            default:
                return super.dispatch(index, args);
        }
    }
}
