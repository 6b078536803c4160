/*
 * Holds two StatsAccumulator instances and reports the second one, yStats, through the RectLike
 * getters. Each getter calls computeValue with a fixed key, and its case reads yStats while
 * holding the lock on yStats. getSnapshot copies the current figures into a ViewportRect under
 * that lock. The static summarize merges a collection of RectLike summaries into one ViewportRect
 * with a pooled sample variance. getXStats builds a StatsViewIntercept over yStats and attaches it
 * to xStats.
 */
package app.ui;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public class RunningStatistics2 implements RectLike, Serializable {
    public static final long SERIAL_VERSION = -8207112444016386906L;
    public final StatsAccumulator xStats;
    public final StatsAccumulator yStats;

    public RunningStatistics2() {
        this(new StatsAccumulator());
    }

    public RunningStatistics2(StatsAccumulator xAccumulator) {
        // With one accumulator, the second is a new StatsAccumulator built from the first. A null
        // argument passes null twice, and the next constructor then gives each field a fresh
        // accumulator.
        this(xAccumulator, xAccumulator == null ? null : new StatsAccumulator(xAccumulator));
    }

    public RunningStatistics2(StatsAccumulator xAccumulator, StatsAccumulator yAccumulator) {
        // Null arguments are replaced here, so xStats and yStats are never null.
        xStats = xAccumulator == null ? new StatsAccumulator() : xAccumulator;
        yStats = yAccumulator == null ? new StatsAccumulator() : yAccumulator;
    }

    private Object computeValue(int key, Object... args) {
        int selector = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 1:
                // The intercept wraps yStats and is handed to StatsAccumulator.attach together
                // with xStats before being returned.
                StatsViewIntercept that = new StatsViewIntercept(yStats);
                StatsAccumulator.attach(xStats, that);
                return that;
            case 2:
                // Each read holds the yStats monitor, so it cannot interleave with other code that
                // synchronizes on yStats.
                synchronized (yStats) {
                    return yStats.getSumOfLogs();
                }
            case 3:
                synchronized (yStats) {
                    return yStats.getSumOfReciprocals();
                }
            case 4:
                synchronized (yStats) {
                    return yStats.getSumOfSquares();
                }
            case 5:
                synchronized (yStats) {
                    // The six getters called here lock yStats again, which Java's reentrant
                    // monitors allow, so all six values are read under one continuous hold of the
                    // lock.
                    return new ViewportRect(getMean(), getVariance(), getCount(), getMax(), getMin(), getSum());
                }
            case 6:
                synchronized (yStats) {
                    return yStats.getSumOfInverses();
                }
            case 11169:
                synchronized (yStats) {
                    return yStats.getVariance();
                }
            case 11450:
                synchronized (yStats) {
                    return yStats.getCount();
                }
            case 11549:
                synchronized (yStats) {
                    return yStats.getSumOfCubes();
                }
            case 11667:
                synchronized (yStats) {
                    return yStats.getMean();
                }
            case 11761:
                synchronized (yStats) {
                    return yStats.getMin();
                }
            case 12108:
                synchronized (yStats) {
                    return yStats.getSum();
                }
            case 12192:
                synchronized (yStats) {
                    return yStats.getMax();
                }
        }
        // Unmatched selectors return null, and a getter that unboxes the result to double or long
        // then throws NullPointerException.
        return null;
    }

    public StatsAccumulator getXStats() {
        return (StatsAccumulator) computeValue(893959);
    }

    public static ViewportRect fromCollection(Collection<? extends RectLike> regionsOfInterest) {
        // The collection becomes the single vararg, read back as args[0].
        return (ViewportRect) summarize(991936, regionsOfInterest);
    }

    public static Object summarize(int key, Object... args) {
        int selector = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 10:
                // A null or empty collection leaves summary null, so the caller gets null rather
                // than an empty summary.
                Collection intercepts = (Collection) args[0];

                ViewportRect summary = null;
                if (intercepts != null) {
                    Iterator iterator = intercepts.iterator();
                    if (iterator.hasNext()) {
                        RectLike intercept = (RectLike) iterator.next();
                        long n = intercept.getCount();
                        double min = intercept.getMin();
                        double sum = intercept.getSum();
                        double max = intercept.getMax();
                        // The first summary's variance is turned back into a sum of squared
                        // deviations, variance times (n - 1), so it can be added across groups.
                        double variance = intercept.getVariance() * (n - 1.0D);
                        double mean = intercept.getMean();

                        // Merges the remaining summaries, pooling their variances
                        while (iterator.hasNext()) {
                            intercept = (RectLike) iterator.next();
                            // The NaN tests let a later value replace a NaN start, so one NaN
                            // minimum or maximum does not stick.
                            if (intercept.getMin() < min || Double.isNaN(min)) {
                                min = intercept.getMin();
                            }

                            if (intercept.getMax() > max || Double.isNaN(max)) {
                                max = intercept.getMax();
                            }

                            sum += intercept.getSum();
                            double nx = (double) n;
                            double otherCount = intercept.getCount();
                            // Compound assignment casts the double sum back to long.
                            n += otherCount;
                            // delta must be taken against the mean before it is updated on the
                            // next line, or the cross term would vanish.
                            double delta = intercept.getMean() - mean;
                            mean = sum / (double) n;
                            // Pooled squared deviations: for values {1,1} (n 2, mean 1, variance
                            // 0) and {3,3} (n 2, mean 3, variance 0), delta is 2 and the term adds
                            // 4*2*2/4 = 4. Mean becomes 8/4 = 2, and the final variance is 4/3.
                            variance += intercept.getVariance() * (otherCount - 1.0D) + delta * delta * nx * otherCount / (double) n;
                        }

                        // Zero total count means no data, so the variance is NaN. A count of one
                        // has no spread and avoids dividing by zero. Otherwise the result is the
                        // sample variance over n - 1.
                        if (n == 0L) {
                            variance = Double.NaN;
                        } else if (n == 1L) {
                            variance = 0.0D;
                        } else {
                            variance /= n - 1L;
                        }

                        // Argument order is mean, variance, count, max, min, sum, matching the
                        // snapshot in computeValue.
                        summary = new ViewportRect(mean, variance, n, max, min, sum);
                    }
                }

                return summary;
        }
        return null;
    }

    public double getGeometricMean() {
        return (double) computeValue(869468);
    }

    public double getKurtosis() {
        return (double) computeValue(1151128);
    }

    public double getSkewness() {
        return (double) computeValue(624549);
    }

    @Override
    public double getVariance() {
        return (double) computeValue(525501);
    }

    public RectLike getSnapshot() {
        return (RectLike) computeValue(453107);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return computeValue(key, args);
    }

    @Override
    public long getCount() {
        return (long) computeValue(574766);
    }

    @Override
    public double getMean() {
        return (double) computeValue(538245);
    }

    @Override
    public double getMin() {
        return (double) computeValue(1224115);
    }

    @Override
    public double getMax() {
        return (double) computeValue(342834);
    }

    @Override
    public double getSum() {
        return (double) computeValue(354996);
    }

    @Override
    public double getSumOfCubes() {
        return (double) computeValue(1003475);
    }

    public double getStandardDeviation() {
        return (double) computeValue(12252);
    }
}
