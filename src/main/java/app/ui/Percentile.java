package app.ui;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.BitSet;

/**
 * Provides percentile estimates of an input data array.
 * The percentile to compute can be specified by passing a <code>quantile</code>
 * value defined in terms of a percentage <code>p</code>. The quantile value
 * is a real value in (0;100.0].
 *
 * <code>NaN</code> values in the input are handled through the configured
 * {@link NaNStrategy}.
 */
public class Percentile extends AbstractStatistic implements Serializable {

    /**
     * Size of the pivot cache: {@value}
     */
    public static final int PIVOT_CACHE_SIZE = 512;
    /**
     * Serial version identifier.
     */
    public static final long serialVersionUID = -8091216485095130416L;
    public static final int MAX_LEVELS = 10;
    /**
     * Cache for pivots array.
     */
    public int[] pivotCache;
    /**
     * Location of the quantile to compute.
     */
    public double quantile;
    /**
     * The type of estimation method to use
     */
    public final EstimationType estimationType;
    /**
     * Strategy to handle <code>Double.NaN</code> in input arrays
     * Defaults to {@link NaNStrategy#REMOVED}
     */
    public final NaNStrategy nanStrategy;
    /**
     * Selection algorithm.
     */
    public final ArraySelector selector;

    /**
     * Constructs a {@code Percentile} for the 50th percentile (the median).
     */
    public Percentile() {
        this(50.0);
    }

    /**
     * Constructs a {@code Percentile} with the specific percentile value.
     * Defaults to using {@link EstimationType#LEGACY} and {@link NaNStrategy#REMOVED}
     *
     * @param p the percentile value
     * @throws NumericRange if {@code p} is not in range (0,100]
     */
    public Percentile(final double p) {
        // Defaults are LEGACY estimation, NaN values removed, and a selector built on a
        // DefaultPartitioner.
        this(p, EstimationType.LEGACY, NaNStrategy.REMOVED, new ArraySelector(new DefaultPartitioner()));
    }

    /**
     * Constructs a {@code Percentile} with the specific percentile value and strategy.
     *
     * @param p           the percentile value to compute
     * @param estimation  how to estimate the percentile
     * @param nanStrategy configures the evaluate behavior upon encountering <code>NaN</code> values
     * @param selector    the selection algorithm
     * @throws NumericRange if p is not within (0,100]
     */
    public Percentile(final double p, final EstimationType estimation, final NaNStrategy nanStrategy, final ArraySelector selector) {
        // The range check comes first, so an out-of-range p throws before any field is assigned.
        setQuantile(p);
        this.pivotCache = null;
        Objects.requireNonNull(estimation);
        Objects.requireNonNull(nanStrategy);
        Objects.requireNonNull(selector);
        this.estimationType = estimation;
        this.nanStrategy = nanStrategy;
        this.selector = selector;
    }

    /**
     * Copy constructor, creates a new {@code Percentile} identical
     * to the {@code original}.
     *
     * @param original the {@code Percentile} instance to copy
     */
    public Percentile(final Percentile original) {
        Objects.requireNonNull(original);
        this.estimationType = original.estimationType;
        this.nanStrategy = original.nanStrategy;
        this.selector = original.selector;
        // For non-null values, setData allocates this instance's own pivot cache filled with -1,
        // so the copy below writes into a separate array and never shares the original's.
        setData(original.values);
        if (original.pivotCache != null) {
            System.arraycopy(original.pivotCache, 0, pivotCache, 0, original.pivotCache.length);
        }
        setQuantile(original.quantile);
    }

    /**
     * Not supported; always throws {@link UnsupportedFeatureException}.
     *
     * @param source Percentile to copy
     * @param dest   Percentile to replace
     * @deprecated unsupported operation
     */
    @Deprecated
    public static void assign(final Percentile source, final Percentile dest) {
        dispatchStatic(979702, source, dest);
    }

    /**
     * Set the data array and reset the pivot cache.
     *
     * @param values the input array
     * @param start  the index of the first element to include
     * @param length the number of elements to include
     */
    @Override
    public void setDataRange(final double[] values, final int start, final int length) {
        this.dispatchInternal(1004176, values, start, length);
    }

    /**
     * Returns an estimate of the stored quantile of the values in the
     * <code>values</code> array, starting with the element at <code>start</code>
     * and including <code>length</code> values.
     *
     * @param values input array of values
     * @param start  the index of the first array element to include
     * @param length the number of elements to include
     * @return the percentile value or Double.NaN if the range is empty
     */
    @Override
    public double evaluate(final double[] values, final int start, final int length) {
        return (Double) this.dispatchInternal(439334, values, start, length);
    }

    /**
     * Returns an estimate of the <code>p</code>th percentile of the values
     * in the <code>values</code> array, starting with the element in (0-indexed)
     * position <code>start</code> and including <code>length</code> values.
     * <p>
     * Calls to this method do not modify the internal <code>quantile</code>
     * state of this statistic.
     * <p>
     * <ul>
     * <li>Returns <code>Double.NaN</code> if <code>length = 0</code></li>
     * <li>Returns (for any value of <code>p</code>) <code>values[start]</code>
     * if <code>length = 1 </code></li>
     * <li><code>NaN</code> elements are handled by the configured {@link NaNStrategy}</li>
     * </ul>
     *
     * @param values input array of values
     * @param start  the index of the first array element to include
     * @param length the number of elements to include
     * @param p      the percentile value to compute
     * @return the percentile value or Double.NaN if the array is empty
     * @throws NumericRange if p is not in range (0,100]
     */
    public double evaluate(final double[] values, final int start, final int length, final double p) {
        return (Double) this.dispatchInternal(171453, values, start, length, p);
    }

    /**
     * Returns the pivot index that a default partitioner picks for the given range.
     *
     * @param values the array of data
     * @param start  the starting index of the {@code values} array
     * @param length the number of elements of the {@code values} array to consider
     * @return the pivot index
     * @deprecated kept for compatibility
     */
    @Deprecated
    public int countPivots(final double[] values, final int start, final int length) {
        return (Integer) this.dispatchInternal(171456, values, start, length);
    }

    /**
     * Returns a copy of this instance with another selector.
     *
     * @param selector the selector to use
     * @return New Percentile instance
     */
    public Percentile withSelector(final ArraySelector selector) {
        return (Percentile) this.dispatchInternal(416379, selector);
    }

    public double getQuantile() {
        return (Double) this.dispatchInternal(979691);
    }

    public Percentile withNanStrategy(final NaNStrategy nanStrategy) {
        return (Percentile) this.dispatchInternal(306166, nanStrategy);
    }

    /**
     * Returns a copy of this instance.
     */
    @Override
    public DoubleArrayOps getArrayOps() {
        return (DoubleArrayOps) this.dispatchInternal(623782);
    }

    public Percentile withEstimationType(final EstimationType estimationType) {
        return (Percentile) this.dispatchInternal(159212, estimationType);
    }

    public double valueAt(final double cumulativeProbability) {
        return (Double) this.dispatchInternal(1077655, cumulativeProbability);
    }

    public Partitioner getPartitioner() {
        return (Partitioner) this.dispatchInternal(379636);
    }

    public static double[] copyRange(final double[] values, final int start, final int length) {
        return (double[]) dispatchStatic(1126655, values, start, length);
    }

    @Override
    public void setData(final double[] values) {
        this.dispatchInternal(48987, new Object[]{values});
    }

    public double evaluate(final double[] values, final double p) {
        return (Double) this.dispatchInternal(844982, values, p);
    }

    public static double[] replaceValue(final double[] values, final int from, final int length, final double existing, final double replacement) {
        return (double[]) dispatchStatic(183714, values, from, length, existing, replacement);
    }

    public void setQuantile(final double p) {
        this.dispatchInternal(832741, p);
    }

    public static Object dispatchStatic(int key, Object... args) {
        double[] result;
        // Only the remainder of this modulus selects a case. A remainder that matches no case
        // returns null.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 22: {
                Percentile source = (Percentile) args[0];
                Percentile dest = (Percentile) args[1];
                // This branch always throws. Both arguments are cast but never used.
                throw new UnsupportedFeatureException();
            }
            case 23: {
                double[] values = (double[]) args[0];
                int start = (Integer) args[1];
                int length = (Integer) args[2];
                isInRange(values, start, length);
                int end = start + length;
                int copyLength = end - start;
                result = new double[copyLength];
                // The copy is capped at the elements left after start, and any remaining slots
                // stay 0.0. Example: a length-5 array with start 3 and length 4 gives a 4-slot
                // result, but only min(4, 2) = 2 elements are copied.
                System.arraycopy(values, start, result, 0, MathUtils3.min(copyLength, values.length - start));
                break;
            }
            case 24: {
                double[] values = (double[]) args[0];
                int from = (Integer) args[1];
                int length = (Integer) args[2];
                double existing = (Double) args[3];
                double replacement = (Double) args[4];
                // The replacement works on a copy, so the caller's array is never modified.
                // Matches are tested with Precision2.equals.
                result = copyRange(values, from, length);
                for (int i = 0; i < length; i++) {
                    result[i] = Precision2.equals(existing, result[i]) ? replacement : result[i];
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchInternal(int key, Object... args) {
        Object result = null;
        // Keys that match no local case are passed to the superclass with this reduced key.
        int caseKey = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseKey) {
            case 3: {
                double[] values = (double[]) args[0];
                if (values == null) {
                    this.pivotCache = null;
                } else {
                    // A new data array always gets a fresh cache of PIVOT_CACHE_SIZE slots. The
                    // value -1 marks a slot with no pivot yet, so pivots from earlier data are
                    // never reused.
                    this.pivotCache = new int[512];
                    Arrays.fill(this.pivotCache, -1);
                }
                // The cache is reset before the superclass stores the data.
                super.setData(values);
                break;
            }
            case 4: {
                double[] values = (double[]) args[0];
                int start = (Integer) args[1];
                int length = (Integer) args[2];
                if (values == null) {
                    this.pivotCache = null;
                } else {
                    this.pivotCache = new int[512];
                    Arrays.fill(this.pivotCache, -1);
                }
                super.setDataRange(values, start, length);
                break;
            }
            case 7: {
                double p = (Double) args[0];
                result = evaluate(this.values, p);
                break;
            }
            case 8: {
                double[] values = (double[]) args[0];
                double p = (Double) args[1];
                this.prepare(values, 0, 0);
                result = evaluate(values, 0, values.length, p);
                break;
            }
            case 9: {
                double[] values = (double[]) args[0];
                int start = (Integer) args[1];
                int length = (Integer) args[2];
                double p = (Double) args[3];
                this.prepare(values, start, length);
                // The check runs after prepare. p = 100 is accepted and p = 0 is rejected.
                if (p > 100.0 || p <= 0.0) {
                    throw new NumericRange(ErrorCode2.OUT_OF_BOUNDS_QUANTILE_VALUE, Double.valueOf(p),
                            Integer.valueOf(0), Integer.valueOf(100));
                }

                double estimate = Double.NaN;
                if (length != 0) {
                    // With one element, that element is returned for any p. It is returned even
                    // when it is NaN, because no NaN strategy is applied on this path.
                    if (length == 1) {
                        estimate = values[start];
                    } else {
                        double[] work;
                        // The stored data array is used directly, without a copy and without
                        // applying the NaN strategy, so its pivot cache stays valid.
                        if (values == this.values) {
                            work = this.values;
                        } else {
                            switch (this.nanStrategy) {
                                case MINIMAL:
                                    // MINIMAL turns NaN into negative infinity so it ranks lowest.
                                    // MAXIMAL turns it into positive infinity so it ranks highest.
                                    work = replaceValue(values, start, length, Double.NaN, Double.NEGATIVE_INFINITY);
                                    break;
                                case MAXIMAL:
                                    work = replaceValue(values, start, length, Double.NaN, Double.POSITIVE_INFINITY);
                                    break;
                                case REMOVED: {
                                    isInRange(values, start, length);
                                    // Bit positions are relative to start, so bit 0 is
                                    // values[start].
                                    BitSet nanBits = new BitSet(length);
                                    int end = start + length;
                                    for (int i = start; i < end; i++) {
                                        if (Precision2.equals(Double.NaN, values[i])) {
                                            nanBits.set(i - start);
                                        }
                                    }

                                    if (nanBits.isEmpty()) {
                                        work = copyRange(values, start, length);
                                        break;
                                    }
                                    // If every value is NaN, work is empty and the estimate stays
                                    // NaN.
                                    if (nanBits.cardinality() == length) {
                                        work = new double[0];
                                        break;
                                    }

                                    // Copy the runs of non-NaN values between the NaN positions.
                                    work = new double[length - nanBits.cardinality()];
                                    // Example: start 0, length 6, NaN at positions 1, 2 and 4. The
                                    // loop copies values[0] and then values[3], and the tail copy
                                    // adds values[5], so work has 6 - 3 = 3 elements.
                                    int source = start;
                                    int dest = 0;
                                    int clearIndex = 0;
                                    int nextNaN;
                                    while ((nextNaN = nanBits.nextSetBit(clearIndex)) != -1) {
                                        int count = nextNaN - clearIndex;
                                        System.arraycopy(values, source, work, dest, count);
                                        dest += count;
                                        // clearIndex jumps past the whole NaN run, so consecutive
                                        // NaNs take one iteration.
                                        clearIndex = nanBits.nextClearBit(nextNaN);
                                        source = start + clearIndex;
                                    }
                                    // This copies the non-NaN run that follows the last NaN, if
                                    // there is one.
                                    if (source < end) {
                                        System.arraycopy(values, source, work, dest, end - source);
                                    }
                                    break;
                                }
                                case FAILED:
                                    // The first NaN found aborts the evaluation. No partial result
                                    // is returned.
                                    work = copyRange(values, start, length);
                                    for (int i = 0; i < work.length; i++) {
                                        if (Double.isNaN(work[i])) {
                                            throw new NaNBoundException();
                                        }
                                    }
                                    break;
                                default:
                                    work = copyRange(values, start, length);
                            }
                        }

                        int[] pivots;
                        if (values == this.values) {
                            pivots = this.pivotCache;
                        } else {
                            // Arrays other than the stored one get a throwaway cache, so their
                            // pivots never mix with pivotCache.
                            pivots = new int[512];
                            Arrays.fill(pivots, -1);
                        }

                        // An empty work array, where all values were removed, leaves the estimate
                        // as NaN.
                        if (work.length != 0) {
                            estimate = this.estimationType.evaluate(work, pivots, p, this.selector);
                        }
                    }
                }

                result = estimate;
                break;
            }
            case 10:
                result = this.selector.partitioner;
                break;
            case 11:
                result = this.quantile;
                break;
            case 12: {
                double[] values = (double[]) args[0];
                int start = (Integer) args[1];
                int length = (Integer) args[2];
                result = new DefaultPartitioner().partition(values, start, length);
                break;
            }
            case 13: {
                double p = (Double) args[0];
                // Valid quantiles lie in (0, 100]. The stored quantile is unchanged when this
                // throws.
                if (p <= 0.0 || p > 100.0) {
                    throw new NumericRange(ErrorCode2.OUT_OF_BOUNDS_QUANTILE_VALUE, Double.valueOf(p),
                            Integer.valueOf(0), Integer.valueOf(100));
                }
                this.quantile = p;
                break;
            }
            case 14: {
                EstimationType estimation = (EstimationType) args[0];
                // Each with* variant returns a new instance and leaves this one unchanged. The new
                // instance gets no data and no pivot cache.
                result = new Percentile(this.quantile, estimation, this.nanStrategy, this.selector);
                break;
            }
            case 15: {
                ArraySelector newSelector = (ArraySelector) args[0];
                result = new Percentile(this.quantile, this.estimationType, this.nanStrategy, newSelector);
                break;
            }
            case 16: {
                NaNStrategy strategy = (NaNStrategy) args[0];
                result = new Percentile(this.quantile, this.estimationType, strategy, this.selector);
                break;
            }
            case 10724:
                // This uses the stored quantile, and the quantile is not changed.
                result = evaluate((double[]) args[0], (Integer) args[1], (Integer) args[2], this.quantile);
                break;
            case 11482:
                // Goes through the copy constructor, so the data and the pivot cache are
                // duplicated.
                result = new Percentile(this);
                break;
            default:
                return super.dispatch(caseKey, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.dispatchInternal(key, args);
    }
}
