/*
 * Samples items from a discrete distribution built from item and weight pairs. The constructor
 * rejects negative, infinite or NaN weights, scales them with DexComposeScreens.normalize toward a
 * total of 1.0, and stores running sums in cumulativeProbabilities. A draw takes
 * random.nextDouble() and binary-searches those sums. Public methods go through dispatch, whose
 * branches sum the probability of an item, reseed random, draw one item, or fill arrays by drawing
 * repeatedly. items, probabilities and cumulativeProbabilities stay index-aligned, so position i
 * in each describes the same entry.
 */
package app.ui;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WeightedSampler2<T> implements Serializable {
    public static final long SERIAL_VERSION_ID = 20123308L;

    /**
     * Source of uniform doubles for every draw; seeding it affects all later draws.
     */
    public final RandomSource4 random;
    public final List<T> items;
    public final double[] probabilities;
    /**
     * Nondecreasing prefix sums. For example, probabilities 0.2, 0.5, 0.3 give 0.2, 0.7, 1.0, and
     * entry i covers targets from the previous sum up to but not including its own.
     */
    public final double[] cumulativeProbabilities;

    public WeightedSampler2(final RandomSource4 rng, final List<DecompResult<T, Double>> itemWeights) {
        random = rng;
        final int itemCount = itemWeights.size();
        items = new ArrayList<T>(itemCount);
        final double[] weights = new double[itemCount];

        for (int i = 0; i < itemCount; i++) {
            final DecompResult<T, Double> entry = itemWeights.get(i);
            // Items keep their input order, and duplicates stay as separate entries whose
            // probabilities are added together when queried.
            items.add(entry.key);
            final double w = entry.value();
            // NaN fails both w < 0 and isInfinite, so it reaches its own check below.
            if (w < 0) {
                throw new NegativeIndexException(entry.value());
            }
            if (Double.isInfinite(w)) {
                throw new NonFiniteNumberException(w);
            }
            if (Double.isNaN(w)) {
                throw new NaNBoundException();
            }
            weights[i] = w;
        }

        probabilities = DexComposeScreens.normalize(weights, 1.0);
        cumulativeProbabilities = new double[probabilities.length];
        // The running total lets a single uniform draw pick an entry by where it falls.
        double acc = 0.0;
        for (int i = 0; i < probabilities.length; i++) {
            acc += probabilities[i];
            cumulativeProbabilities[i] = acc;
        }
    }

    public WeightedSampler2(final List<DecompResult<T, Double>> itemWeights) {
        // Uses a fresh MersenneTwister2 as the random source.
        this(new MersenneTwister2(), itemWeights);
    }

    public void setSeed(long seed) {
        dispatch(122463, seed);
    }

    @SuppressWarnings("unchecked")
    public T sample() {
        return (T) dispatch(1102144);
    }

    public Object[] sampleArray(final int sampleSize) {
        return (Object[]) dispatch(563321, sampleSize);
    }

    @SuppressWarnings("unchecked")
    public T[] sampleInto(final int sampleSize, T[] outputArray) {
        return (T[]) dispatch(661290, sampleSize, outputArray);
    }

    public List<DecompResult<T, Double>> entries() {
        // Pairs items with their normalized probabilities, not the original weights, in
        // construction order.
        final List<DecompResult<T, Double>> list = new ArrayList<>(probabilities.length);
        for (int i = 0; i < probabilities.length; i++) {
            list.add(new DecompResult<T, Double>(items.get(i), probabilities[i]));
        }

        return list;
    }

    public double probabilityOf(final T pattern) {
        return (Double) dispatch(453104, pattern);
    }

    public Object call(int discriminator, Object... arguments) {
        return dispatch(discriminator, arguments);
    }

    // Selects the operation from the discriminator reduced by a runtime key.
    @SuppressWarnings("unchecked")
    private Object dispatch(int discriminator, Object... arguments) {
        switch (discriminator % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                final T pattern = (T) arguments[0];
                double probability = 0;

                for (int i = 0; i < probabilities.length; i++) {
                    // A null pattern matches null items; otherwise equals decides. Every equal
                    // duplicate contributes, and an absent item yields 0.
                    if ((pattern == null && items.get(i) == null) || (pattern != null && pattern.equals(items.get(i)))) {
                        probability += probabilities[i];
                    }
                }

                return probability;
            }
            case 3: {
                long seed = (long) arguments[0];
                random.setSeed(seed);
                return null;
            }
            case 4: {
                final double target = random.nextDouble();
                // With sums 0.2, 0.7, 1.0, a target of 0.5 is not found, so binarySearch returns
                // -2. That becomes index 1, and since 0.5 < 0.7 the second item is chosen.
                int idx = Arrays.binarySearch(cumulativeProbabilities, target);
                if (idx < 0) {
                    // convert the encoded insertion point back to an index
                    idx = -idx - 1;
                }
                // If the target lies past the last sum (for example, rounding leaves it just under
                // 1.0), the index equals the length and the last item is returned instead.
                if (idx >= 0 && idx < probabilities.length && target < cumulativeProbabilities[idx]) {
                    return items.get(idx);
                }

                return items.get(items.size() - 1);
            }
            case 5: {
                int sampleSize = (int) arguments[0];
                // Zero or negative counts are rejected before allocation; each slot comes from a
                // separate sample() call.
                if (sampleSize <= 0) {
                    throw new NotStrictlyPositiveException(ErrorCode2.NUMBER_OF_SAMPLES, sampleSize);
                }

                final Object[] results = new Object[sampleSize];
                for (int i = 0; i < sampleSize; i++) {
                    results[i] = sample();
                }

                return results;
            }
            case 6: {
                int sampleSize = (int) arguments[0];
                T[] outputArray = (T[]) arguments[1];
                if (sampleSize <= 0) {
                    throw new NotStrictlyPositiveException(ErrorCode2.NUMBER_OF_SAMPLES, sampleSize);
                }

                if (outputArray == null) {
                    throw new NullArgumentException(ErrorCode2.INPUT_ARRAY);
                }

                // The caller's array is filled in place when it is long enough, and slots past
                // sampleSize are left untouched. Otherwise a new array of the same component type
                // and exact size is created, so the result may not be outputArray.
                T[] output = outputArray;
                if (output.length < sampleSize) {
                    final T[] typedOutput =
                        (T[]) Array.newInstance(output.getClass().getComponentType(), sampleSize);
                    output = typedOutput;
                }
                for (int i = 0; i < sampleSize; i++) {
                    final T sampledItem = (T) sample();
                    output[i] = sampledItem;
                }
                return output;
            }
            default:
                return null;
        }
    }

}
