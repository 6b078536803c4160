/*
 * Models a Poisson distribution with a positive mean: point and log probabilities, cumulative
 * probabilities, support bounds, moments and random draws over 0 to Integer.MAX_VALUE. Each public
 * method routes through handle, which picks a branch from the call code reduced by a runtime key.
 * Cumulative values delegate to SpecialFunctions.gammaUpperFraction, limited by epsilon and
 * maxIterations. A normal with matching mean and variance serves the approximate cumulative value.
 * Sampling multiplies uniforms for means below 40 and otherwise uses rejection around the integer
 * part, recursing on the fractional part.
 */
package app.ui;

public class PoissonDistribution extends AbstractIntegerDistribution {
    public final double mean;
    /**
     * The tolerance and the iteration cap are read only by the cumulative-probability branch.
     */
    public final double epsilon;
    public final int maxIterations;
    /**
     * A normal distribution with the same mean and standard deviation sqrt(mean), used only for
     * the continuity-corrected cumulative value.
     */
    public final NormalDistribution normal;
    /**
     * An exponential distribution built with 1.0. Its draws supply the subtracted random terms in
     * the rejection test.
     */
    public final ExponentialDistribution normalSampler;

    public PoissonDistribution(double mean) {
        // Defaults are epsilon 1e-12 and at most 10,000,000 iterations.
        this(mean, 1.0E-12, 10000000);
    }

    public PoissonDistribution(double mean, double epsilon) {
        this(mean, epsilon, 10000000);
    }

    public PoissonDistribution(double mean, double epsilon, int maxIterations) {
        this(new MersenneTwister2(), mean, epsilon, maxIterations);
    }

    public PoissonDistribution(double mean, int maxIterations) {
        this(mean, 1.0E-12, maxIterations);
    }

    public PoissonDistribution(RandomSource4 rng, double mean, double epsilon, int maxIterations) {
        super(rng);
        // A zero or negative mean is rejected before any field is set; for example, mean 0 throws
        // NotStrictlyPositiveException.
        if (mean <= 0.0d) {
            throw new NotStrictlyPositiveException(ErrorCode2.MEAN, Double.valueOf(mean));
        }
        this.mean = mean;
        this.epsilon = epsilon;
        this.maxIterations = maxIterations;
        // The same rng is handed to both helper distributions, so drawing from either one advances
        // the shared generator.
        this.normal = new NormalDistribution(rng, mean, MathUtils3.sqrt(mean), 1.0E-9d);
        this.normalSampler = new ExponentialDistribution(rng, 1.0d, 1.0E-9d);
    }

    @Override
    public double probability(int x) {
        return (Double) handle(587674, x);
    }

    public double approximateDensity(int x) {
        return (Double) handle(171446, x);
    }

    @Override
    public double logProbability(int x) {
        return (Double) handle(220429, x);
    }

    @Override
    public double cumulativeProbability(int x) {
        return (Double) handle(1003689, x);
    }

    @Override
    public int sample() {
        return (Integer) handle(47483);
    }

    @Override
    public int getSupportLowerBound() {
        return (Integer) handle(85214);
    }

    @Override
    public int getSupportUpperBound() {
        return (Integer) handle(1150459);
    }

    @Override
    public boolean isSupportConnected() {
        return (Boolean) handle(1113734);
    }

    @Override
    public double getNumericalMean() {
        return (Double) handle(770005);
    }

    @Override
    public double getNumericalVariance() {
        return (Double) handle(820075);
    }

    private long sampleLong(double simulatedMean) {
        return ((Long) handle(1028675, simulatedMean)).longValue();
    }

    @Override
    public Object dispatch(int i, Object... args2) {
        return handle(i, args2);
    }

    // Call codes are reduced by the runtime key to select a branch.
    private Object handle(int i, Object... args2) {
        int code = i % (0xbe4e639f ^ DispatchKey.value());
        switch (code) {
            case 1: {
                int x = (Integer) args2[0];
                // log P(X = x) is minus logGamma(x), minus logPdfTerm(x, mean), minus half of
                // log(2 pi), minus half of log x. x = 0 short-circuits to -mean, since P(0) =
                // exp(-mean). Negative x and Integer.MAX_VALUE give negative infinity.
                return Double.valueOf(x < 0 || x == Integer.MAX_VALUE ? Double.NEGATIVE_INFINITY
                        : x == 0 ? mean * -1.0d
                        : -SpecialMath.logGamma((double) x)
                        - SpecialMath.logPdfTerm((double) x, mean) - (MathUtils3.log(2.0d * Math.PI) / 2.0d)
                        - (MathUtils3.log(x) / 2.0d));
            }
            case 2: {
                int x = (Integer) args2[0];
                // Continuity correction: the normal cumulative value at x + 0.5 approximates P(X
                // <= x). For example, x = 3 reads the normal at 3.5.
                return normal.cumulativeProbability(x + 0.5);
            }
            case 11: {
                double simulatedMean = (Double) args2[0];
                long count = 0L;
                double product = 1.0d;
                // The loop is capped at 1000 times the mean. For mean 2, the threshold is about
                // 0.135. Uniforms 0.5, 0.4, 0.6 give products 0.5 (count 1), 0.2 (count 2), then
                // 0.12, which stops the loop with count 2.
                if (simulatedMean < 40.0d) {
                    // Multiplies uniforms until the product falls below exp(-mean).
                    double threshold = MathUtils3.exp(-simulatedMean);
                    for (; count < 1000.0d * simulatedMean; count += 1L) {
                        product *= this.random.nextDouble();
                        // The negated comparison also ends the loop if the product were NaN.
                        if (!(product >= threshold)) {
                            break;
                        }
                    }
                } else {
                    // Rejection sampling around the integer part of the mean.
                    double lambda = MathUtils3.floor(simulatedMean);
                    double lambdaFractional = simulatedMean - lambda;
                    double logLambda = MathUtils3.log(lambda);
                    double logLambdaFactorial = MathFunctions.logFactorial((int) lambda);
                    // A fraction below Double.MIN_VALUE, meaning zero, skips the recursive draw.
                    // For mean 42.3, count starts as a draw with mean 0.3 and then gains the
                    // rejection result around 42.
                    if (!(lambdaFractional < Double.MIN_VALUE)) {
                        count = sampleLong(lambdaFractional);
                    }
                    // delta, a1 and a2 weight three proposal choices. p1 picks a normal-shaped
                    // centre, p2 picks an exponential tail beyond delta, and the remaining mass
                    // returns lambda unchanged.
                    double delta = Math.sqrt(MathUtils3.log(32.0d * lambda / 3.141592653589793d + 1.0d) * lambda);
                    double halfDelta = delta / 2.0d;
                    double twoLambda = lambda * 2.0d;
                    double twoLambdaPlusDelta = twoLambda + delta;
                    double sqrtPiTerm = Math.sqrt(3.141592653589793d * twoLambdaPlusDelta);
                    double oneOverEightLambda = 1.0d / (8.0d * lambda);
                    double a1 = sqrtPiTerm * MathUtils3.exp(oneOverEightLambda);
                    double deltaRatio = twoLambdaPlusDelta / delta;
                    double a2 = MathUtils3.exp(-delta * (delta + 1.0d) / twoLambdaPlusDelta) * deltaRatio;
                    double aSum = a1 + a2 + 1.0d;
                    double p1 = a1 / aSum;
                    double p2 = a2 / aSum;
                    while (true) {
                        double u = this.random.nextDouble();
                        double x;
                        double y;
                        double v;
                        if (u <= p1) {
                            double gaussian = this.random.nextGaussian();
                            x = Math.sqrt(lambda + halfDelta) * gaussian - 0.5d;
                            // Proposals beyond delta or below -lambda are discarded; the latter
                            // would make lambda + y negative.
                            if (x > delta || x < -lambda) {
                                continue;
                            }
                            if (x < 0.0d) {
                                y = MathUtils3.floor(x);
                            } else {
                                y = MathUtils3.ceil(x);
                            }
                            v = -this.normalSampler.sample() - gaussian * gaussian / 2.0d + oneOverEightLambda;
                        } else {
                            if (u > p1 + p2) {
                                // The leftover probability mass exits the loop with lambda
                                // unchanged, so the mode itself is added to count.
                                break;
                            }
                            x = delta + this.normalSampler.sample() * deltaRatio;
                            y = MathUtils3.ceil(x);
                            v = -this.normalSampler.sample() - (x + 1.0d) * delta / twoLambdaPlusDelta;
                        }
                        int negative;
                        if (x < 0.0d) {
                            negative = 1;
                        } else {
                            negative = 0;
                        }
                        double t = y + 1.0d;
                        double qr = y * t / twoLambda;
                        // A non-negative offset with v below -qr is accepted at once. Otherwise a
                        // squeeze bound is tried, and v above qa rejects outright.
                        if (!(v < -qr) || negative != 0) {
                            double qa = ((y * 2.0d + 1.0d) / (6.0d * lambda) - 1.0d) * qr;
                            if (!(v < qa - qr * qr / ((negative * t + lambda) * 3.0d))) {
                                if (v > qa) {
                                    continue;
                                }
                                double shifted = y + lambda;
                                // The exact test compares v with y log lambda - log((lambda + y)!)
                                // + log(lambda!), the log ratio of the Poisson probabilities at
                                // lambda + y and at lambda.
                                if (v < y * logLambda - MathFunctions.logFactorial((int) shifted) + logLambdaFactorial) {
                                    lambda = shifted;
                                    break;
                                }
                                continue;
                            }
                        }
                        // Squeeze acceptance adds the offset y to lambda and ends the loop.
                        lambda += y;
                        break;
                    }
                    count += (long) lambda;
                }
                return count;
            }
            case 10745:
                // The long draw is clamped to Integer.MAX_VALUE before narrowing, so a huge count
                // cannot wrap to a negative int.
                return (int) MathUtils3.min(sampleLong(this.mean), 2147483647L);
            // This branch and a later one both return mean, since a Poisson's mean and variance
            // are equal.
            case 10753:
                return mean;
            case 11581:
                return Integer.MAX_VALUE;
            case 11594:
                return true;
            case 11738:
                return 0;
            case 11763: {
                int x = (Integer) args2[0];
                // Negative x gives 0 and Integer.MAX_VALUE gives 1 without calling
                // gammaUpperFraction. Other x pass x + 1 with mean, epsilon and maxIterations.
                return Double.valueOf(x < 0 ? 0.0d : x == Integer.MAX_VALUE ? 1.0d : SpecialFunctions.gammaUpperFraction(x + 1.0d, mean, epsilon, maxIterations));
            }
            case 11839:
                return mean;
            case 12112: {
                double logValue = logProbability((Integer) args2[0]);
                // Negative infinity maps straight to 0, so impossible values skip exp; other
                // values are exponentiated.
                return logValue == Double.NEGATIVE_INFINITY ? 0.0d : MathUtils3.exp(logValue);
            }
            default:
                return super.dispatch(code, args2);
        }
    }
}
