/*
 * Base for integer-valued distributions. Its public operations pass a fixed key and their
 * arguments to dispatch, whose case bodies build on probability, cumulativeProbability, the
 * support bounds, the mean and the variance. Sampling works by inversion: a uniform double from
 * random is fed into the inverse-CDF search, and samples repeats sample once per element. setSeed
 * reseeds both held random sources with one value.
 */
package app.ui;

import java.io.Serializable;

public abstract class AbstractIntegerDistribution implements MetricsSource, Serializable {
    public static final long serialVersionUID = -1146319659338487221L;

    @Deprecated
    public final RandomDataSource randomData;
    /**
     * random is left null by the no-argument constructor, so the paths that draw from it need the
     * RandomSource4 constructor.
     */
    public final RandomSource4 random;

    @Deprecated
    public AbstractIntegerDistribution() {
        randomData = new RandomDataSource();
        random = null;
    }

    public AbstractIntegerDistribution(RandomSource4 randomSource) {
        randomData = new RandomDataSource();
        random = randomSource;
    }

    public double logProbability(int x) {
        return (double) dispatch(1089895, x);
    }

    private double probabilityAt(int x) {
        return (double) dispatch(404124, x);
    }

    @Override
    public int sample() {
        return (int) dispatch(990425);
    }

    @Override
    public double computeMetric(int x0, int x1) {
        return (double) dispatch(549903, x0, x1);
    }

    @Override
    public int[] samples(int sampleSize) {
        return (int[]) dispatch(672462, sampleSize);
    }

    @Override
    public int inverseCumulativeProbability(double p) {
        return (int) dispatch(1052324, p);
    }

    @Override
    public void setSeed(long seed) {
        dispatch(881200, seed);
    }

    @Override
    public Object dispatch(int key, Object... params) {
        // answer stays null when the reduced key matches no case, and void callers such as setSeed
        // ignore it.
        Object answer = null;
        // Operation keys are reduced modulo a runtime-computed divisor.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                answer = MathUtils3.log(probability((int) params[0]));
                break;
            case 6: {
                int x = (int) params[0];
                // A NaN cumulative value is rejected rather than returned, and the exception
                // reports the x that produced it.
                double p = cumulativeProbability(x);
                if (Double.isNaN(p)) {
                    throw new RandomRuntimeException(ErrorCode2.DISCRETE_CUMULATIVE_PROBABILITY_RETURNED_NAN, x);
                }
                answer = p;
                break;
            }
            case 11079: {
                int arg0 = (int) params[0];
                int arg1 = (int) params[1];
                // The result is cumulativeProbability(arg1) minus cumulativeProbability(arg0).
                // Equal endpoints give 0, and a lower endpoint above the upper one throws.
                if (arg1 >= arg0) {
                    answer = cumulativeProbability(arg1) - cumulativeProbability(arg0);
                } else {
                    throw new NumberRangeException(ErrorCode2.LOWER_ENDPOINT_ABOVE_UPPER_ENDPOINT, arg0, arg1, true);
                }
                break;
            }
            case 10745:
                // Inversion sampling maps a uniform draw from random through the inverse-CDF
                // search.
                answer = inverseCumulativeProbability(random.nextDouble());
                break;
            case 11178: {
                int samplesSize = (int) params[0];
                // Zero or negative sizes throw before any allocation, and each element then comes
                // from a separate sample call.
                if (samplesSize <= 0) {
                    throw new NotStrictlyPositiveException(ErrorCode2.NUMBER_OF_SAMPLES, samplesSize);
                }
                int[] samples = new int[samplesSize];
                for (int i = 0; i < samplesSize; i++) {
                    samples[i] = sample();
                }
                answer = samples;
                break;
            }
            case 11414: {
                double p3 = (double) params[0];
                // Only probabilities in [0, 1] are accepted, and p of 0 returns the support lower
                // bound directly.
                if (p3 < 0.0d || p3 > 1.0d) {
                    throw new NumericRange(p3, 0, 1);
                }
                int lower = getSupportLowerBound();
                int result;
                if (p3 == 0.0d) {
                    result = lower;
                } else {
                    // lower is moved one below the support, so the bracket starts at a point whose
                    // value is below p. Integer.MIN_VALUE cannot be decremented, so it is tested
                    // directly and returned if it already reaches p.
                    if (lower == Integer.MIN_VALUE) {
                        if (probabilityAt(lower) >= p3) {
                            answer = lower;
                            break;
                        }
                    } else {
                        lower--;
                    }
                    int upper = getSupportUpperBound();
                    // p of 1 returns the support upper bound without a search.
                    if (p3 == 1.0d) {
                        result = upper;
                    } else {
                        double mean = getNumericalMean();
                        double sigma = MathUtils3.sqrt(getNumericalVariance());
                        // Narrows the search bracket using the one-sided Chebyshev inequality.
                        if (!Double.isInfinite(mean) && !Double.isNaN(mean) && !Double.isInfinite(sigma) && !Double.isNaN(sigma) && sigma != 0.0d) {
                            // Example: p = 0.2 gives k = sqrt(0.8 / 0.2) = 2, so with mean 10 and
                            // sigma 2, d2 = 6 and d3 = 10 + 0.5 * 2 = 11. Each end then becomes
                            // toIntegral of that value minus one. A NaN or infinite mean or sigma,
                            // or a zero sigma, skips this narrowing.
                            double k = Math.sqrt((1.0d - p3) / p3);
                            double d2 = mean - (k * sigma);
                            if (d2 > lower) {
                                lower = ((int) MathUtils3.toIntegral(d2)) - 1;
                            }
                            double d3 = mean + ((1.0d / k) * sigma);
                            if (d3 < upper) {
                                upper = ((int) MathUtils3.toIntegral(d3)) + -1;
                            }
                        }
                        // Bisection keeps upper at a point whose probabilityAt value reaches p and
                        // lower at a point below it. It stops when the two are adjacent and
                        // returns upper. Example: with lower -1 and upper 10, middle 4 is tested
                        // first.
                        while (lower + 1 < upper) {
                            int middle = (lower + upper) / 2;
                            // For very large bounds, lower + upper overflows and middle lands
                            // outside the bracket, so the half-difference form recomputes it.
                            if (middle < lower || middle > upper) {
                                middle = lower + ((upper - lower) / 2);
                            }
                            if (probabilityAt(middle) >= p3) {
                                upper = middle;
                            } else {
                                lower = middle;
                            }
                        }
                        result = upper;
                    }
                }
                answer = result;
                break;
            }
            case 11734: {
                long longValue = (long) params[0];
                // Both random sources are reseeded with the same value.
                random.setSeed(longValue);
                randomData.reseed(longValue);
                break;
            }
        }

        return answer;
    }

}
