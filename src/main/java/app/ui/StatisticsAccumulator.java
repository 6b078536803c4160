/*
 * Accumulates double statistics through a StatsBase and computes corrected means over array
 * ranges. Public methods pass fixed codes to dispatchImpl. Remainders with no case go to the
 * superclass dispatch. enabled gates push and clear, so an accumulator built around a given
 * StatsBase counts from it but never pushes to or clears it. copyState fills data, enabled and
 * stats of a destination from a source.
 */
package app.ui;

import java.io.Serializable;

@SuppressWarnings({"rawtypes", "unused", "unchecked"})
public class StatisticsAccumulator extends AbstractDoubleSummary implements Serializable, DistanceCalculator {
    public static final long serialVersionUID = -1296043746617791564L;

    public boolean enabled;

    public StatsBase stats;

    public StatisticsAccumulator() {
        enabled = true;
        stats = new StatsBase();
    }

    // Leaves every field to copyState, which takes data, enabled and the result of stats.copy()
    // from original.
    public StatisticsAccumulator(StatisticsAccumulator original) {
        copyState(original, this);
    }
    public StatisticsAccumulator(StatsBase base) {
        stats = base;
        enabled = false;
    }

    @Override
    public long getCount() {
        return (long)dispatchImpl(158402);
    }

    @Override
    public double mean() {
        return (double)dispatchImpl(1113865);
    }

    @Override
    public double sum(final double[] values, final int begin, final int length) {
        return (double)dispatchImpl(1076126, values, begin, length);
    }
    @Override
    public double dotProduct(double[] values, double[] weights) {
        return (double)dispatchImpl(403621, values, weights);
    }
    @Override
    public double dotProduct(final double[] values, final double[] weights, final int begin, final int length) {
        return (double)dispatchImpl(488380, values, weights, begin, length);
    }

    public StatisticsAccumulator duplicate() {
        return (StatisticsAccumulator)dispatchImpl(747013);
    }

    @Override
    public void push(final double value) {
        dispatchImpl(561962, value);
    }

    @Override
    public DoubleArrayOps asArrayOps() {
        return (DoubleArrayOps)dispatchImpl(72712);
    }



    @Override
    public void clear() {
        dispatchImpl(50082);
    }
    @Override
    public CopyableStatistic copy() {
        return (CopyableStatistic)dispatchImpl(721005);
    }

    public static Object dispatchStatic(final int code, final Object... args) {
        // Only the remainder 11 does work; everything else returns null.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11 -> {
                StatisticsAccumulator source = (StatisticsAccumulator) args[0];
                StatisticsAccumulator dest = (StatisticsAccumulator) args[1];
                MathChecks.checkNotNull(source);
                MathChecks.checkNotNull(dest);
                dest.setData(source.data);
                dest.enabled = source.enabled;
                dest.stats = source.stats.copy();
                return null;
            }
            default -> {
                return null;
            }
        }
    }
    private Object dispatchImpl(final int code, final Object... args) {
        int reduced;
        reduced = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            default -> {
                // Unmatched remainders go to the superclass dispatch rather than returning null.
                return super.dispatch(reduced, args);
            }
            case 10724 -> {
                double[] values = (double[]) args[0];
                int begin = (int) args[1];
                int length = (int) args[2];
                // A range rejected by isValidRange yields NaN.
                if (!isValidRange(values, begin, length)) {
                    return Double.NaN;
                } else {
                    SumAccumulator accumulator = new SumAccumulator();
                    double count = length;

                    // First pass: plain mean, the SumAccumulator total divided by length.
                    double estimate = accumulator.sum(values, begin, length) / count;

                    // Second pass corrects the estimate by the mean deviation from it
                    double correction = 0.0D;
                    // Averages each value's deviation from the estimate, which in exact arithmetic
                    // sums to zero, so only rounding error is removed. Example, taking sum as the
                    // range total: values 1, 2, 6 give estimate 3, deviations -2, -1, 3 and
                    // correction 0, so the mean stays 3.
                    for (int index = begin; index < begin + length; index++) {
                        correction += values[index] - estimate;
                    }

                    return estimate + correction / count;
                }
            }
            case 10786 -> {
                double[] values = (double[]) args[0];
                double[] weights = (double[]) args[1];
                int begin = (int) args[2];
                int length = (int) args[3];
                if (!areValidRanges(values, weights, begin, length)) {
                    return Double.NaN;
                } else {
                    SumAccumulator accumulator = new SumAccumulator();

                    double weightTotal = accumulator.sum(weights, begin, length);

                    // Weighted estimate is weightedSum over the weight total; a zero weight total
                    // gives an infinite or NaN result rather than an exception.
                    double estimate = accumulator.weightedSum(values, weights, begin, length) / weightTotal;

                    double correction = 0.0D;
                    for (int index = begin; index < begin + length; index++) {
                        // Worked case: values 2, 4 with weights 1, 3 give estimate 14/4 = 3.5, and
                        // the weighted deviations -1.5 and 1.5 sum to 0.
                        correction += weights[index] * (values[index] - estimate);
                    }

                    return estimate + correction / weightTotal;
                }
            }
            case 10892 -> {
                double value = (double) args[0];
                // A disabled accumulator drops the value.
                if (this.enabled) {
                    this.stats.push(value);
                }

            }
            case 10737 -> {
                return this.duplicate();
            }
            case 11450 -> {
                return (long)this.stats.getCount();
            }
            case 1098 -> {
                if (this.enabled) {
                    this.stats.clear();
                }

            }
            case 11725 -> {
                return this.stats.ready;
            }
            case 11749 -> {
                double[] values = (double[]) args[0];
                // A null values array throws NullPointerException here before any range check.
                return this.dotProduct(values, (double[]) args[1], 0, values.length);
            }
            case 11482 -> {
                return this.duplicate();
            }
            // Builds a fresh enabled accumulator, then overwrites its data, enabled flag and stats
            // from this one.
            case 7 -> {
                StatisticsAccumulator result = new StatisticsAccumulator();
                StatisticsAccumulator.copyState(this, result);
                return result;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(final int code, final Object... args) {
        return dispatchImpl(code, args);
    }

    // Both arguments must be non-null; the copy branch checks them with MathChecks.checkNotNull
    // before copying.
    public static void copyState(StatisticsAccumulator source, StatisticsAccumulator dest) {
        dispatchStatic(379637, source, dest);
    }
}
