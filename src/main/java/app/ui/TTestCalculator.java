/*
 * Performs Student t-test arithmetic over raw double arrays and over RectLike summaries that
 * expose a mean, a variance and a count. Public methods box their arguments and pass a fixed
 * selector to calculate. Its cases compute pooled and Welch statistics, Welch–Satterthwaite
 * degrees of freedom and t-distribution probabilities, often by calling back into other public
 * methods. The static validate cases guard inputs, throwing on a bad significance level, a null
 * input or fewer than two observations. Most calculate cases that take arrays or summaries run
 * those checks first. The class has no fields.
 */
package app.ui;

public class TTestCalculator {
    // The selector is reduced by a runtime key to pick the case.
    public static Object validate(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) { case 12: {
            Object calculatorArg = (Object) args[0];
            Object alphaArg = (Object) args[1];
            {
                    TTestCalculator tTestCalculator = (TTestCalculator) calculatorArg;
                    double alpha = ((Double) alphaArg).doubleValue();
                    // Accepts alpha only in the half-open range (0, 0.5]. For example, 0.05
                    // passes, while 0 or 0.6 throws NumericRange carrying the value and both
                    // bounds.
                    if (alpha <= 0.0d || alpha > 0.5d) {
                        throw new NumericRange(ErrorCode2.SIGNIFICANCE_LEVEL, Double.valueOf(alpha),
                                Double.valueOf(0.0d), Double.valueOf(0.5d));
                    } else {
                        return null;
                    }
                }
            }
            case 13: {
                Object calculatorArg = (Object) args[0];
                Object summaryArg = (Object) args[1];
                {
                        TTestCalculator tTestCalculator = (TTestCalculator) calculatorArg;
                        RectLike summary = (RectLike) summaryArg;
                        // Null is rejected before getCount is ever called on the summary.
                        if (summary == null) {
                            throw new NullArgumentException();
                        } else if (summary.getCount() >= 2) {
                            return null;
                        } else {
                            throw new NumberIsTooSmallException(ErrorCode2.INSUFFICIENT_DATA_FOR_T_STATISTIC,
                                    Long.valueOf(summary.getCount()), Integer.valueOf(2), true);
                        }
                    }
                }
                case 14: {
                Object calculatorArg = (Object) args[0];
                Object sampleArg = (Object) args[1];
                {
                        TTestCalculator tTestCalculator = (TTestCalculator) calculatorArg;
                        double[] sample = (double[]) sampleArg;
                        // Same rule for arrays: null throws NullArgumentException, and a length of
                        // 0 or 1 throws NumberIsTooSmallException.
                        if (sample == null) {
                            throw new NullArgumentException();
                        } else if (sample.length >= 2) {
                            return null;
                        } else {
                            throw new NumberIsTooSmallException(ErrorCode2.INSUFFICIENT_DATA_FOR_T_STATISTIC,
                                    Integer.valueOf(sample.length), Integer.valueOf(2), true);
                        }
                    }
                }
                default: return null; }
    }

    /**
     * Returns normally when alpha passes; the calculator argument is cast but not otherwise read.
     */
    public static void validateSignificance(TTestCalculator tTestCalculator, double alpha) {
        validate(85734, tTestCalculator, alpha);
    }

    public static void validateSummary(TTestCalculator tTestCalculator, RectLike summary) {
        validate(269425, tTestCalculator, summary);
    }

    public static void validateSample(TTestCalculator tTestCalculator, double[] sample) {
        validate(97982, tTestCalculator, sample);
    }

    // The selector is reduced by a runtime key to pick the case.
    private Object calculate(int selector, Object... args) {
        Double valueOf;
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) { case 1: {
            Object mean1Arg = (Object) args[0];
            Object mean2Arg = (Object) args[1];
            Object var1Arg = (Object) args[2];
            Object var2Arg = (Object) args[3];
            Object n1Arg = (Object) args[4];
            Object n2Arg = (Object) args[5];
            {
                    double mean1 = ((Double) mean1Arg).doubleValue();
                    double mean2 = ((Double) mean2Arg).doubleValue();
                    double var1 = ((Double) var1Arg).doubleValue();
                    double var2 = ((Double) var2Arg).doubleValue();
                    double n1 = ((Double) n1Arg).doubleValue();
                    double n2 = ((Double) n2Arg).doubleValue();
                    // Pooled-variance t: each variance is weighted by n - 1, the sum is divided by
                    // n1 + n2 - 2, and the result is scaled by 1/n1 + 1/n2. With means 5 and 3,
                    // both variances 4 and both counts 5, the pooled variance is (16 + 16) / 8 =
                    // 4. Times 0.4 that gives 1.6, and the difference 2 is divided by
                    // MathUtils3.sqrt(1.6).
                    valueOf = Double.valueOf((mean1 - mean2) / MathUtils3.sqrt(((((n1 - 1.0d) * var1) + ((n2 - 1.0d) * var2)) / ((n1 + n2) - 2.0d)) * ((1.0d / n1) + (1.0d / n2))));
                }
            break;
            }
            case 2: {
            Object mean1Arg = (Object) args[0];
            Object mean2Arg = (Object) args[1];
            Object var1Arg = (Object) args[2];
            Object var2Arg = (Object) args[3];
            Object n1Arg = (Object) args[4];
            Object n2Arg = (Object) args[5];
            {
                    double mean1 = ((Double) mean1Arg).doubleValue();
                    double mean2 = ((Double) mean2Arg).doubleValue();
                    double var1 = ((Double) var1Arg).doubleValue();
                    double var2 = ((Double) var2Arg).doubleValue();
                    double n1 = ((Double) n1Arg).doubleValue();
                    double n2 = ((Double) n2Arg).doubleValue();
                    // Uses n1 + n2 - 2 degrees of freedom, for example 8 for two samples of 5. The
                    // statistic comes from pValueT with the same six arguments, and the cumulative
                    // probability at its negated tailValue is doubled.
                    valueOf = Double.valueOf(new TDistribution(null, (n1 + n2) - 2.0d)
                            .cumulativeProbability(-MathUtils3.tailValue(
                                    pValueT(mean1, mean2, var1, var2, n1, n2))) * 2.0d);
                }
            break;
            }
            case 3: {
                Object sample1Arg = (Object) args[0];
                Object sample2Arg = (Object) args[1];
                {
                        double[] sample1 = (double[]) sample1Arg;
                        double[] sample2 = (double[]) sample2Arg;
                        // Both samples are checked first, so an array shorter than two throws
                        // before any mean or variance is computed.
                        validateSample(this, sample1);
                validateSample(this, sample2);
                        // The array lengths become n1 and n2, so the result is tStatistic applied
                        // to the samples' own means, variances and sizes.
                        valueOf = Double.valueOf(tStatistic(StatUtils.mean(sample1), StatUtils.mean(sample2),
                                StatUtils.variance(sample1), StatUtils.variance(sample2), (double) sample1.length,
                                (double) sample2.length));
                    }
                break;
                }
                case 4: {
                Object sample1Arg = (Object) args[0];
                Object sample2Arg = (Object) args[1];
                {
                        double[] sample1 = (double[]) sample1Arg;
                        double[] sample2 = (double[]) sample2Arg;
                        // The arrays are treated as pairs. Their mean difference and the variance
                        // of the differences go to pooledT against a difference of 0, with
                        // sample1.length as the count. Neither sample is validated in this case.
                        double meanDifference = StatUtils.meanDifference(sample1, sample2);
                        valueOf = Double.valueOf(pooledT(meanDifference, 0.0d,
                                StatUtils.differenceVariance(sample1, sample2, meanDifference), (double) sample1.length));
                    }
                break;
                }
                case 5: {
                Object meanArg = (Object) args[0];
                Object muArg = (Object) args[1];
                Object varianceArg = (Object) args[2];
                Object countArg = (Object) args[3];
                {
                        double mean = ((Double) meanArg).doubleValue();
                        double mu = ((Double) muArg).doubleValue();
                        double variance = ((Double) varianceArg).doubleValue();
                        double n = ((Double) countArg).doubleValue();
                        // One-sample form with n - 1 degrees of freedom. For mean 10, mu 8,
                        // variance 16 and n 4, variance / n is 4 and the difference 2 is divided
                        // by MathUtils3.sqrt(4). The distribution then has 3 degrees of freedom,
                        // and the probability at the negated tailValue is doubled.
                        valueOf = Double.valueOf(new TDistribution(null, n - 1.0d).cumulativeProbability(-MathUtils3.tailValue((mean - mu) / MathUtils3.sqrt(variance / n))) * 2.0d);
                    }
                break;
                }
                case 6: {
                Object mean1Arg = (Object) args[0];
                Object mean2Arg = (Object) args[1];
                Object var1Arg = (Object) args[2];
                Object var2Arg = (Object) args[3];
                Object n1Arg = (Object) args[4];
                Object n2Arg = (Object) args[5];
                {
                        double mean1 = ((Double) mean1Arg).doubleValue();
                        double mean2 = ((Double) mean2Arg).doubleValue();
                        double var1 = ((Double) var1Arg).doubleValue();
                        double var2 = ((Double) var2Arg).doubleValue();
                        double n1 = ((Double) n1Arg).doubleValue();
                        double n2 = ((Double) n2Arg).doubleValue();
                        // Welch statistic: each variance is divided by its own count and the two
                        // are added, not pooled.
                        double tailValue = MathUtils3
                                .tailValue((mean1 - mean2)
                                        / MathUtils3.sqrt((var1 / n1) + (var2 / n2)));
                        double varianceSum = (var1 / n1) + (var2 / n2);
                        // Welch–Satterthwaite degrees of freedom, usually not a whole number. For
                        // variances 4 and 9 with counts 5 and 10, varianceSum is 0.8 + 0.9 = 1.7
                        // and its square is 2.89. The denominator is 16/100 + 81/900 = 0.25,
                        // giving 11.56.
                        valueOf = Double.valueOf(new TDistribution(null,
                                (varianceSum * varianceSum) / (((var1 * var1) / ((n1 * n1) * (n1 - 1.0d)))
                                        + ((var2 * var2) / ((n2 * n2) * (n2 - 1.0d)))))
                                .cumulativeProbability(-tailValue) * 2.0d);
                    }
                break;
                }
                case 7: {
                Object muArg = (Object) args[0];
                Object summaryArg = (Object) args[1];
                {
                        double mu = ((Double) muArg).doubleValue();
                        RectLike summary = (RectLike) summaryArg;
                        // Throws for a null summary or a count below 2 before any getter is read.
                        validateSummary(this, summary);
                        // Compares the summary mean with mu through pooledT, using the count as n.
                        valueOf = Double.valueOf(pooledT(summary.getMean(), mu, summary.getVariance(), (double) summary.getCount()));
                    }
                break;
                }
                case 8: {
                Object muArg = (Object) args[0];
                Object sampleArg = (Object) args[1];
                {
                        double mu = ((Double) muArg).doubleValue();
                        double[] sample = (double[]) sampleArg;
                        // Same as the summary form, with the mean, variance and length taken from
                        // the array.
                        validateSample(this, sample);
                        valueOf = Double.valueOf(pooledT(StatUtils.mean(sample), mu, StatUtils.variance(sample), (double) sample.length));
                    }
                break;
                }
                case 9: {
                Object summary1Arg = (Object) args[0];
                Object summary2Arg = (Object) args[1];
                {
                        RectLike summary1 = (RectLike) summary1Arg;
                        RectLike summary2 = (RectLike) summary2Arg;
                        validateSummary(this, summary1);
                validateSummary(this, summary2);
                        // Only the Welch degrees of freedom come out here, built from both
                        // summaries' means, variances and counts.
                        valueOf = Double.valueOf(degreesOfFreedomWelch(summary1.getMean(), summary2.getMean(),
                                summary1.getVariance(), summary2.getVariance(),
                                (double) summary1.getCount(), (double) summary2.getCount()));
                    }
                break;
                }
                case 10: {
                Object sample1Arg = (Object) args[0];
                Object sample2Arg = (Object) args[1];
                {
                        double[] sample1 = (double[]) sample1Arg;
                        double[] sample2 = (double[]) sample2Arg;
                        validateSample(this, sample1);
                validateSample(this, sample2);
                        // Array counterpart of the summary case: after both arrays pass
                        // validation, their means, variances and lengths go to
                        // degreesOfFreedomWelch.
                        valueOf = Double.valueOf(degreesOfFreedomWelch(StatUtils.mean(sample1), StatUtils.mean(sample2),
                                StatUtils.variance(sample1), StatUtils.variance(sample2),
                                (double) sample1.length, (double) sample2.length));
                    }
                break;
                }
                default: return null; }
        // Every computing case assigns valueOf and breaks to here; only the default case exits
        // early, with null.
        return valueOf;
    }

    /**
     * Each public calculation boxes its arguments, passes a fixed selector and unboxes the Double
     * result. If calculate returns null, the unboxing throws NullPointerException.
     */
    public double tStatistic(double mean1, double mean2, double var1, double var2, double n1, double n2) {
        return ((Double) calculate(330644, mean1, mean2, var1, var2, n1, n2)).doubleValue();
    }

    public double pooledT(double sampleStat, double mu, double var, double n) {
        return ((Double) calculate(416369, sampleStat, mu, var, n)).doubleValue();
    }

    public Object dispatch(int selector, Object... args) {
        return calculate(selector, args);
    }

    public double pairedT(double[] sample1, double[] sample2) {
        return ((Double) calculate(600057, sample1, sample2)).doubleValue();
    }

    public double pairedSe(double[] sample1, double[] sample2) {
        return ((Double) calculate(428614, sample1, sample2)).doubleValue();
    }

    public double degreesOfFreedomWelch(double mean1, double mean2, double v1, double v2, double n1, double n2) {
        return ((Double) calculate(698028, mean1, mean2, v1, v2, n1, n2)).doubleValue();
    }

    public double oneSampleT(double mu, RectLike summary) {
        return ((Double) calculate(930703, mu, summary)).doubleValue();
    }

    public double twoSampleT(RectLike summary1, RectLike summary2) {
        return ((Double) calculate(1175625, summary1, summary2)).doubleValue();
    }

    public double pairedStat(double[] sample1, double[] sample2) {
        return ((Double) calculate(783754, sample1, sample2)).doubleValue();
    }

    public double pValueT(double mean1, double mean2, double var1, double var2, double n1, double n2) {
        return ((Double) calculate(281659, mean1, mean2, var1, var2, n1, n2)).doubleValue();
    }

    public double oneSampleArrayT(double mu, double[] sample) {
        return ((Double) calculate(244928, mu, sample)).doubleValue();
    }
}
