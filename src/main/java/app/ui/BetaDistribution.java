/*
 * Models a beta distribution on [0, 1] with shape parameters alpha and beta. It computes density,
 * log density, cumulative probability, mean and variance, and draws samples from a random source.
 * Every public method forwards a fixed id to dispatchPrivate, which reduces that id with a modulus
 * built from DispatchKey.value() and runs the matching case. Unmatched keys go to the parent
 * class. The log of the beta function is computed lazily by the log-density case and cached in
 * logBeta.
 */
package app.ui;

public class BetaDistribution extends RandomBaseDistribution {
    public final double alpha;
    public final double beta;
    public final double accuracy;
    public double logBeta;

    public BetaDistribution(double alpha, double beta) {
        this(alpha, beta, 1e-9);
    }

    public BetaDistribution(double alpha, double beta, double inverseCumAccuracy) {
        // Uses a new MersenneTwister2 as the random source when none is given.
        this(new MersenneTwister2(), alpha, beta, inverseCumAccuracy);
    }

    public BetaDistribution(RandomSource4 rng, double alpha, double beta) {
        this(rng, alpha, beta, 1e-9);
    }

    public BetaDistribution(RandomSource4 rng, double alpha, double beta, double inverseCumAccuracy){
        super(rng);
        this.alpha = alpha;
        this.beta = beta;
        // NaN marks logBeta as not yet computed; case 2 tests for it, fills it once and reuses it
        // afterwards.
        this.logBeta = Double.NaN;
        this.accuracy = inverseCumAccuracy;
    }

    @Override
    public double cdf(double x) {
        return (double) dispatchPrivate(170539, x);
    }

    @Override
    public double logDensity(double x) {
        return (double) dispatchPrivate(685778, x);
    }

    @Override
    public double pdf(double x) {
        return (double) dispatchPrivate(451966, x);
    }

    @Override
    public double upperBound() {
        return (double) dispatchPrivate(586315);
    }

    @Override
    public boolean isLowerInclusive() {
        return (boolean) dispatchPrivate(783030);
    }

    @Override
    public boolean isUpperInclusive() {
        return (boolean) dispatchPrivate(1003892);
    }

    @Override
    public boolean isConnected() {
        return (boolean) dispatchPrivate(917798);
    }

    @Override
    public double sample() {
        return (double) dispatchPrivate(587393);
    }

    @Override
    public double numericalMean() {
        return (double) dispatchPrivate(1224193);
    }

    @Override
    public double mean() {
        return (double) dispatchPrivate(549599);
    }

    @Override
    public double variance() {
        return (double) dispatchPrivate(1223067);
    }

    @Override
    public double lowerBound() {
        return (double) dispatchPrivate(440857);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchPrivate(id, args);
    }

    private Object dispatchPrivate(int id, Object... args) {
        // Reduce the encoded operation id to its case key
        int key = id % (0xbe4e639f ^ DispatchKey.value());
        switch (key) {
            case 1:
                return accuracy;
            case 2:
                // Logarithm of the density at x
                double x = (double) args[0];
                if (Double.isNaN(logBeta)) {
                    // ln Γ(alpha) + ln Γ(beta) − ln Γ(alpha + beta); for alpha 2 and beta 3 that
                    // is 0 + ln 2 − ln 24 = ln(1/12).
                    logBeta = SpecialFunctions.logGamma(alpha) + SpecialFunctions.logGamma(beta) - SpecialFunctions.logGamma(alpha + beta);
                }

                // Outside the support the density is zero, so its log is negative infinity.
                if (x < 0 || x > 1) {
                    return Double.NEGATIVE_INFINITY;
                } else if (x == 0) {
                    // At x = 0 the term (alpha − 1)·ln x grows without bound when alpha < 1, so
                    // that case throws instead of returning; x = 1 mirrors this with beta.
                    if (alpha < 1) {
                        throw new NumberIsTooSmallException(ErrorCode2.CANNOT_COMPUTE_BETA_DENSITY_AT_0_FOR_SOME_ALPHA, alpha, 1, false);
                    }
                    return Double.NEGATIVE_INFINITY;
                } else if (x == 1) {
                    if (beta < 1) {
                        throw new NumberIsTooSmallException(ErrorCode2.CANNOT_COMPUTE_BETA_DENSITY_AT_1_FOR_SOME_BETA, beta, 1, false);
                    }
                    return Double.NEGATIVE_INFINITY;
                } else {
                    // log1p(−x) gives ln(1 − x). For alpha 2, beta 3 and x 0.5: ln 0.5 + 2·ln 0.5
                    // − ln(1/12) = ln 1.5, a density of 1.5.
                    double logX = MathUtils3.log(x);
                    double log1mX = MathUtils3.log1p(-x);
                    return (alpha - 1) * logX + (beta - 1) * log1mX - logBeta;
                }
            case 10713:
                return 0.0;
            case 10753:
                // For alpha 2 and beta 3: 6 / (25·6) = 0.04.
                return (alpha * beta) / (((alpha + beta) * (alpha + beta)) * (alpha + beta + 1));
            case 10775:
                return 1.0;
            case 11110:
                // Cumulative probability, exact at the support bounds
                x = (double) args[0];
                double ret;
                if (x <= 0) {
                    ret = 0;
                } else if (x >= 1) {
                    ret = 1;
                } else {
                    // Inside (0, 1) the regularized incomplete beta function gives the
                    // probability.
                    ret = InsulinEventUi.regularizedBeta(x, alpha, beta);
                }
                return ret;
            case 11341:
                double logPdf = logDensity((double) args[0]);
                // Goes back through logDensity and maps negative infinity to exactly 0 rather than
                // calling exp; an exception thrown by logDensity propagates.
                return logPdf == Double.NEGATIVE_INFINITY ? 0 : MathUtils3.exp(logPdf);
            case 11532:
                return false;
            case 11594:
                return true;
            case 11831:
                // Draws with the random field inherited from the parent class.
                return BetaSampler.sample(random, alpha, beta);
            case 11839:
                // For alpha 2 and beta 3 this gives 0.4.
                return alpha / (alpha + beta);
            case 11966:
                return false;
        }
        // The parent receives the already reduced key, not the original id.
        return super.dispatch(key, args);
    }
}
