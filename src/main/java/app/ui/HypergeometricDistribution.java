/*
 * Models drawing a fixed number of items without replacement from a population that holds a set
 * count of successes. It gives point, cumulative and tail probabilities, plus the mean and
 * variance. The constructor validates and stores the three sizes. logProbability is the base,
 * probability exponentiates it, and both cumulative forms add up probability over part of the
 * support range. The variance is computed once and cached in two fields. Calls route through
 * compute by id, with unknown ids passed to the superclass.
 */
package app.ui;

public class HypergeometricDistribution extends AbstractIntegerDistribution {
    public final int populationSize;
    public final int numberOfSuccesses;
    public final int numberOfSamples;
    /**
     * Cached variance; it stays NaN until first computed, and the flag below marks it as valid.
     */
    public double numericalVariance = Double.NaN;
    public boolean numericalVarianceIsCalculated = false;
    public HypergeometricDistribution(int populationSize, int numberOfSuccesses, int sampleSize) {
        // Uses a new MersenneTwister2 as the random source for this distribution.
        this( new MersenneTwister2(), populationSize, numberOfSuccesses, sampleSize);
    }
    public HypergeometricDistribution(RandomSource4 rng, int populationSize, int numberOfSuccesses,
                                      int sampleSize) {
        super(rng);

        if (populationSize <= 0) {
            throw new NotStrictlyPositiveException(ErrorCode2.POPULATION_SIZE, Integer.valueOf(populationSize));
        }
        if (numberOfSuccesses < 0) {
            throw new NumericValue(ErrorCode2.NUMBER_OF_SUCCESSES, Integer.valueOf(numberOfSuccesses));
        }
        if (sampleSize < 0) {
            throw new NumericValue(ErrorCode2.NUMBER_OF_SAMPLES, Integer.valueOf(sampleSize));
        }

        // The checks run in order: the population must be positive and the other two sizes
        // non-negative, then neither successes nor samples may exceed the population. Example:
        // population 10, successes 4, samples 11 passes the first checks and fails on sample size.
        if (numberOfSuccesses > populationSize) {
            throw new NumberRangeException(ErrorCode2.NUMBER_OF_SUCCESS_LARGER_THAN_POPULATION_SIZE, Integer.valueOf(numberOfSuccesses),
                    Integer.valueOf(populationSize), true);
        }
        if (sampleSize > populationSize) {
            throw new NumberRangeException(ErrorCode2.SAMPLE_SIZE_LARGER_THAN_POPULATION_SIZE, Integer.valueOf(sampleSize),
                    Integer.valueOf(populationSize), true);
        }
        this.numberOfSuccesses = numberOfSuccesses;
        this.populationSize = populationSize;
        this.numberOfSamples = sampleSize;
    }

    private double sumProbabilities(int from, int to, int step) {
        return (Double) compute(465357, from, to, step);
    }

    private int[] support(int population, int successes, int samples) {
        return (int[]) compute(36746, population, successes, samples);
    }

    private Object compute(int methodId, Object... args) {
        int number = 0xbe4e639f ^ RandomSource.nextInt3();
        int caseId = methodId % number;
        switch (caseId) {
            // logProbability
            case 1: {
                int x = (Integer) args[0];
                int[] domain = support(populationSize, numberOfSuccesses, numberOfSamples);
                double result;
                // Values outside the support get a log probability of negative infinity, which
                // probability turns into exactly 0.
                if (x >= domain[0] && x <= domain[1]) {
                    // p is the sampled fraction and q its complement; for population 10 and 7
                    // samples they are 0.7 and 0.3. Each of the three binomialTerm calls takes
                    // this same pair.
                    double p = (double) numberOfSamples / populationSize;
                    double q = (double) (populationSize - numberOfSamples) / populationSize;
                    result = SpecialMath.binomialTerm(x, numberOfSuccesses, p, q)
                            + SpecialMath.binomialTerm(numberOfSamples - x, populationSize - numberOfSuccesses, p, q)
                            - SpecialMath.binomialTerm(numberOfSamples, populationSize, p, q);
                } else {
                    result = Double.NEGATIVE_INFINITY;
                }
                return result;
            }
            // upperCumulativeProbability: P(X >= x)
            case 2: {
                int x = (Integer) args[0];
                int[] domain = support(populationSize, numberOfSuccesses, numberOfSamples);
                // At or below the lower bound every possible outcome counts, so the tail is 1
                // without any summing.
                if (x <= domain[0]) {
                    return 1.0;
                }
                int upper = domain[1];
                // Sums downward from the upper bound to x with step -1; an x above the bound gives
                // 0.
                return x > upper ? 0.0 : sumProbabilities(upper, x, -1);
            }
            // support: smallest and largest possible value
            case 8: {
                int population = (Integer) args[0];
                int successes = (Integer) args[1];
                int samples = (Integer) args[2];
                // The lower bound is successes minus the items left unsampled, but not below 0;
                // the upper bound is the smaller of samples and successes. Example: N 10, K 4, n 7
                // gives [max(0, 4−3), min(7, 4)] = [1, 4].
                return new int[] { MathUtils3.max(0, successes - (population - samples)),
                        MathUtils3.min(samples, successes) };
            }
            // sum of probabilities from one value to another, moving by step
            case 9: {
                int x = (Integer) args[0];
                int end = (Integer) args[1];
                int step = (Integer) args[2];
                double total = probability(x);
                // The loop stops only when x equals end, so the step must point from x toward end.
                // Both callers ensure this by handling values beyond the bounds first.
                while (x != end) {
                    x += step;
                    total += probability(x);
                }
                return total;
            }
            // variance, computed once
            case 10753:
                // Computes n·K·(N−n)·(N−K) / (N²·(N−1)); for N 10, K 4, n 7 that is 504 / 900 =
                // 0.56.
                if (!numericalVarianceIsCalculated) {
                    double NOCn = (double) populationSize;
                    double KOn = (double) numberOfSuccesses;
                    double nOn = (double) numberOfSamples;
                    numericalVariance = (nOn * KOn * (NOCn - nOn)
                            * (NOCn - KOn)) / ((NOCn * NOCn * (NOCn - 1)));
                    numericalVarianceIsCalculated = true;
                }
                return numericalVariance;
            // support upper bound
            case 11581:
                // Same upper bound as support; for K 4 and n 7 it is 4.
                return MathUtils3.min(numberOfSuccesses, numberOfSamples);
            // support is connected
            case 11594:
                return true;
            // support lower bound
            case 11738:
                // Same lower bound as support, written as n + K − N; for N 10, K 4, n 7 it is 1.
                return MathUtils3.max(0, numberOfSamples + numberOfSuccesses - populationSize);
            // cumulativeProbability: P(X <= x)
            case 11763: {
                int x = (Integer) args[0];
                int[] domain = support(populationSize, numberOfSuccesses, numberOfSamples);
                int lower = domain[0];
                // Below the lower bound gives 0, and at or above the upper bound gives 1;
                // otherwise it sums upward from the lower bound. With bounds [1, 4], x 2 adds
                // probability(1) and probability(2).
                return x < lower ? 0.0 : x >= domain[1] ? 1.0 : sumProbabilities(lower, x, 1);
            }
            // mean
            case 11839:
                // For N 10, K 4, n 7 the mean is 7 · 0.4 = 2.8.
                return numberOfSamples * ((double) numberOfSuccesses / populationSize);
            // probability
            case 12112:
                double logPNOr = logProbability((Integer) args[0]);
                // Maps the negative-infinity marker to exactly 0 instead of calling exp.
                return logPNOr == Double.NEGATIVE_INFINITY ? 0 : MathUtils3.exp(logPNOr);
            default:
                return super.dispatch(caseId, args);

        }
    }

    @Override
    public double getNumericalVariance() {
        return (Double) compute(243427);
    }

    public double upperCumulativeProbability(int x) {
        return (Double) compute(612302, x);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return compute(methodId, args);
    }

    @Override
    public int getSupportUpperBound() {
        return (Integer) compute(342223);
    }

    @Override
    public boolean isSupportConnected() {
        return (Boolean) compute(489188);
    }

    @Override
    public int getSupportLowerBound() {
        return (Integer) compute(464840);
    }

    @Override
    public double cumulativeProbability(int x) {
        return (Double) compute(170961, x);
    }

    @Override
    public double getNumericalMean() {
        return (Double) compute(1224193);
    }

    @Override
    public double probability(int x)  {
        return (Double) compute(61096, x);
    }

    @Override
    public double logProbability(int x) {
        return (Double) compute(1053157, x);
    }
}
