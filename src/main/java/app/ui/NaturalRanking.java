package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Provides rankings for the input double values.
 */
public class NaturalRanking implements VectorTransform {

    /**
     * NaN strategy used for ranking. Default is <code>FAILED.</code>
     */
    public final NaNStrategy nanStrategy;

    /**
     * Ties strategy used for ranking. Default is <code>AVERAGE.</code>
     */
    public final TiesStrategy tiesStrategy;

    /**
     * Used for Ties Strategy - RANDOM
     */
    public final RandomDataGenerator randomData;

    /**
     * The default Ties strategy.
     */
    public static final TiesStrategy DEFAULT_TIES_STRATEGY = TiesStrategy.AVERAGE;

    /**
     * The default NaN strategy.
     */
    public static final NaNStrategy DEFAULT_NAN_STRATEGY = NaNStrategy.FAILED;

    /**
     * The no-argument form ranks ties by average and fails on NaN, so it never uses randomData and
     * leaves it null.
     */
    public NaturalRanking() {
        tiesStrategy = DEFAULT_TIES_STRATEGY;
        nanStrategy = DEFAULT_NAN_STRATEGY;
        // default strategy doesn't use randomData
        randomData = null;
    }

    /**
     * RANDOM ties need a generator, so this form builds one from the given source.
     */
    public NaturalRanking(RandomSource4 randomSource4) {
        tiesStrategy = TiesStrategy.RANDOM;
        nanStrategy = DEFAULT_NAN_STRATEGY;
        // only RANDOM strategy needs RandomDataGenerator
        randomData = new RandomDataGenerator(randomSource4);
    }

    /**
     * Only NaN handling varies here. Ties stay AVERAGE, which is why randomData can stay null.
     */
    public NaturalRanking(NaNStrategy nanStrategy) {
        tiesStrategy = DEFAULT_TIES_STRATEGY;
        this.nanStrategy = nanStrategy;
        // default strategy doesn't use randomData
        randomData = null;
    }

    /**
     * A generator is always built here because the caller may pass RANDOM.
     */
    public NaturalRanking(TiesStrategy tiesStrategy) {
        this.tiesStrategy = tiesStrategy;
        this.nanStrategy = DEFAULT_NAN_STRATEGY;
        this.randomData = new RandomDataGenerator();
    }

    public NaturalRanking(NaNStrategy nanStrategy, TiesStrategy tiesStrategy) {
        this.nanStrategy = nanStrategy;
        this.tiesStrategy = tiesStrategy;
        this.randomData = new RandomDataGenerator();
    }

    public NaturalRanking(NaNStrategy nanStrategy, RandomSource4 randomSource4) {
        this.nanStrategy = nanStrategy;
        this.tiesStrategy = TiesStrategy.RANDOM;
        this.randomData = new RandomDataGenerator(randomSource4);
    }

    @Override
    public double[] transform(final double[] data) {
        return (double[]) dispatchInternal(255778, data);
    }

    public TiesStrategy getTiesStrategy() {
        return (TiesStrategy) dispatchInternal(906205);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    /**
     * Return an array of {@link WeightedValue} without the <code>NaN</code> entries.
     */
    private WeightedValue[] removeNaNs(WeightedValue[] entries) {
        return (WeightedValue[]) dispatchInternal(244933, new Object[]{entries});
    }

    /**
     * @param entries
     *            wrapped data to be replaced
     * @param replacement
     *            value to replace <code>NaN</code>
     */
    private void replaceNaNs(WeightedValue[] entries, double replacement) {
        dispatchInternal(1126644, entries, replacement);
    }

    /**
     * @param entries
     *            wrapped data to check
     * @return whether any value is <code>NaN</code>
     */
    private boolean containsNaNs(WeightedValue[] entries) {
        return (Boolean) dispatchInternal(881721, new Object[]{entries});
    }

    /**
     * @param ranks
     *            array of ranks to set back to <code>NaN</code>
     * @param nanPositions
     *            list of index with <code>NaN</code>
     */
    private void restoreNaN(double[] ranks, List<Integer> nanPositions) {
        // An empty list leaves ranks unchanged.
        if (nanPositions.size() == 0) {
            return;
        }
        for (int i : nanPositions) {
            ranks[i] = Double.NaN;
        }
    }

    /**
     * @param entries
     *            wrapped data for getting index positions
     * @return positions index
     */
    private List<Integer> nanIndices(WeightedValue[] entries) {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < entries.length; i++) {
            if (Double.isNaN(entries[i].value)) {
                indices.add(i);
            }
        }
        return indices;
    }

    /**
     * @param ranks
     *            array to modify with tied group averages
     * @param tiedPositions
     *            list of index with same values
     */
    private void resolveTies(double[] ranks, List<Integer> tiedPositions) {
        // tiesTrace is the rank every member of the group already holds: the 1-based sorted
        // position of its first member. rankSum is the group size, not a sum.
        double tiesTrace = ranks[tiedPositions.get(0)];
        int rankSum = tiedPositions.size();
        switch (tiesStrategy) {
        case AVERAGE: // group average as ranks
            // This is the mean of the ranks start..start+n-1. For start 2 and three ties, (4 + 3 -
            // 1) / 2 = 3, the mean of 2, 3 and 4.
            fillValue(ranks, tiedPositions, (2 * tiesTrace + rankSum - 1) / 2d);
            break;
        case MAXIMUM: // maximum as ranks
            // For start 2 and three ties this gives 2 + 3 - 1 = 4.
            fillValue(ranks, tiedPositions, tiesTrace + rankSum - 1);
            break;
        case MINIMUM: // minimum as ranks
            fillValue(ranks, tiedPositions, tiesTrace);
            break;
        case RANDOM: // random sequence as ranks
            Iterator<Integer> iterator = tiedPositions.iterator();
            // Each member is drawn on its own between begin and begin+n-1, so two members can get
            // the same rank.
            long begin = MathUtils3.floor(tiesTrace);
            while (iterator.hasNext()) {
                final int position = iterator.next();
                ranks[position] = randomData.nextLong(begin, begin + rankSum - 1);
            }
            break;
        case SEQUENTIAL: // consecutive ranks from the first one
            iterator = tiedPositions.iterator();
            begin = MathUtils3.floor(tiesTrace);
            int count = 0;
            while (iterator.hasNext()) {
                // Ranks follow the order of tiedPositions, which is the order the sort left the
                // tied entries in.
                ranks[iterator.next()] = begin + count++;
            }
            break;
        default:
            throw new MathInternalError(); // this should not happen
        }
    }

    /**
     * @param ranks
     *            array to fill ranks
     * @param tiedPositions
     *            list of index with the same value
     * @param value
     *            value of ranks
     */
    private void fillValue(double[] ranks, List<Integer> tiedPositions, double value) {
        Iterator<Integer> iterator = tiedPositions.iterator();
        while (iterator.hasNext()) {
            ranks[iterator.next()] = value;
        }
    }

    private Object dispatchInternal(int opcode, Object... args) {
        // Routes an operation code to its implementation
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 1:
            return tiesStrategy;

        case 9: {
            WeightedValue[] entries = (WeightedValue[]) args[0];
            boolean result = false;
            for (int i = 0; i < entries.length; i++) {
                if (Double.isNaN(entries[i].value)) {
                    result = true;
                    break;
                }
            }
            return result;
        }
        case 12: {
            WeightedValue[] entries = (WeightedValue[]) args[0];
            double replacement = (Double) args[1];
            for (int i = 0; i < entries.length; i++) {
                if (Double.isNaN(entries[i].value)) {
                    // The new entry keeps the original index so its rank still lands at the input
                    // position. The caller's array is changed in place.
                    entries[i] = new WeightedValue(replacement, entries[i].index);
                }
            }
            return null;
        }
        case 13: {
            WeightedValue[] entries = (WeightedValue[]) args[0];
            // Without NaNs the input array itself is returned, not a copy.
            if (!containsNaNs(entries)) {
                return entries;
            }
            WeightedValue[] out = new WeightedValue[entries.length];
            int j = 0;
            for (int i = 0; i < entries.length; i++) {
                if (Double.isNaN(entries[i].value)) { // drop and shift the indices after it
                    // Each later index drops by one so indices stay dense over the shorter output.
                    // For [3, NaN, 1] the result is (3,0),(1,1), and two ranks come back. This
                    // also rewrites entries in the caller's array.
                    for (int k = i + 1; k < entries.length; k++) {
                        entries[k] = new WeightedValue(entries[k].value, entries[k].index - 1);
                    }
                } else {
                    out[j] = new WeightedValue(entries[i].value, entries[i].index);
                    j++;
                }
            }
            // Trims the buffer to the number of kept entries.
            WeightedValue[] result = new WeightedValue[j];
            System.arraycopy(out, 0, result, 0, j);
            return result;
        }
        case 10858: {
            double[] data = (double[]) args[0];
            // Each value keeps its input index so its rank can be written back to the original
            // position after sorting.
            WeightedValue[] entries = new WeightedValue[data.length];
            for (int i = 0; i < data.length; i++) {
                entries[i] = new WeightedValue(data[i], i);
            }
            List<Integer> nanPositions = null;
            switch (nanStrategy) {
            case MAXIMAL:
                // NaN becomes +infinity, so it ranks above every number.
                replaceNaNs(entries, Double.POSITIVE_INFINITY);
                break;
            case MINIMAL:
                replaceNaNs(entries, Double.NEGATIVE_INFINITY);
                break;
            case REMOVED:
                // Removal shortens the output, so positions after the first NaN no longer match
                // the input.
                entries = removeNaNs(entries);
                break;
            case FIXED:
                // NaNs stay in the data through sorting and ranking. Their ranks are overwritten
                // with NaN at the end.
                nanPositions = nanIndices(entries);
                break;
            case FAILED:
                nanPositions = nanIndices(entries);
                // Any NaN aborts before sorting.
                if (nanPositions.size() > 0) {
                    throw new NaNBoundException();
                }
                break;
            default:
                throw new MathInternalError();
            }
            // Sorting must put equal values next to each other, because the tie grouping below
            // depends on it.
            Arrays.sort(entries);
            double[] ranks = new double[entries.length];
            if (entries.length == 0) {
                return ranks;
            }
            ranks[entries[0].index] = 1;
            List<Integer> tiedPositions = new ArrayList<>();
            tiedPositions.add(entries[0].index);
            int pos = 1;
            for (int i = 1; i < entries.length; i++) {
                // The strict compare keeps equal neighbours in the current tied group.
                // Double.compare also orders -0.0 below 0.0, so those two rank as different
                // values.
                if (Double.compare(entries[i].value, entries[i - 1].value) > 0) { // new value
                    // A new value takes its 1-based sorted position, and tied members keep the
                    // first one's position until resolved. For [20, 10, 20, 30] this pass gives 2,
                    // 1, 2, 4, and AVERAGE turns both 2s into 2.5.
                    pos = i + 1;
                    // resolve ties
                    if (tiedPositions.size() > 1) {
                        resolveTies(ranks, tiedPositions);
                    }
                    tiedPositions = new ArrayList<>();
                    tiedPositions.add(entries[i].index);
                } else {
                    tiedPositions.add(entries[i].index);
                }
                ranks[entries[i].index] = pos;
            }
            // handle the last tied subset
            if (tiedPositions.size() > 1) {
                resolveTies(ranks, tiedPositions);
            }
            if (nanStrategy == NaNStrategy.FIXED) {
                // This runs after tie resolution, so the NaN slots are written last.
                restoreNaN(ranks, nanPositions);
            }
            return ranks;
        }
        default:
            return null;
        }
    }
}
