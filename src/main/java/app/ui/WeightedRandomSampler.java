/*
 * Mixture distribution that draws from a list of component samplers in proportion to non-negative
 * weights. The constructor checks that all components share the first one's dimension and that
 * every weight is non-negative. It sums the weights and stores each one divided by that sum next
 * to its component. sample, value and setSeed route through dispatchOp, which switches on a code
 * modulo a constant XORed with RandomSource.nextInt3(). Codes that match no case go to the
 * superclass.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class WeightedRandomSampler<T extends Manifold> extends AbstractSampler {
    public final List<T> items;

    public final double[] weights;

    public WeightedRandomSampler(RandomSource4 rng, List<DoublePair<Double, T>> samples) {
        // The dimension comes from the first sample, so an empty list throws from get(0) before
        // any validation.
        super(rng, samples.get(0).second.getDimension());

        int samplesSize = samples.size();
        int dimension = getDimension();

        double weightSum = 0.;
        for (int i = 0; i < samplesSize; i++) {
            DoublePair<Double, T> sample = samples.get(i);
            // A component with a different dimension aborts construction, and no fields are
            // assigned.
            if (sample.second.getDimension() != dimension) {
                throw new DimensionMismatchException(sample.second.getDimension(), dimension);
            }

            if (sample.first < 0) {
                throw new NumericValue(sample.first);
            }

            weightSum += sample.first;
        }

        // Finite weights can still overflow when summed, for example two values near
        // Double.MAX_VALUE.
        if (Double.isInfinite(weightSum)) {
            throw new ArithmeticOverflowException(ErrorCode2.OVERFLOW);
        }

        items = new ArrayList<>();
        weights = new double[samplesSize];
        for (int i = 0; i < samplesSize; i++) {
            DoublePair<Double, T> sample = samples.get(i);
            // Dividing by the sum turns raw weights into probabilities; raw weights 1 and 3 become
            // 0.25 and 0.75.
            weights[i] = sample.first / weightSum;
            items.add(sample.second);
        }
    }

    /**
     * Uses a fresh MersenneTwister2 as the random source.
     */
    public WeightedRandomSampler(List<DoublePair<Double, T>> samples) {
        this(new MersenneTwister2(), samples);
    }

    private Object dispatchOp(int opcode, Object... args) {
        int id = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (id) {
            case 10869: {
                int i;
                // Inverse-CDF selection walks the cumulative weights until they reach the draw.
                // With weights 0.25 and 0.75 and a draw of 0.4, the sum 0.25 is too small, and 1.0
                // selects the second component.
                double scan = random.nextDouble();
                double sum = 0;
                for (i = 0; i < weights.length; i++) {
                    sum += weights[i];
                    if (scan <= sum) {
                        return items.get(i).sample();
                    }
                }

                // Rounding may leave the cumulative sum below the drawn value; fall back to the last item.
                return items.get(weights.length - 1).sample();
            }
            case 11652: {
                double[] point = (double[]) args[0];
                // The mixture value is the weighted sum of the component values: 0.25·2 + 0.75·4
                // gives 3.5.
                double x = 0.;
                for (int i = 0; i < weights.length; i++) {
                    x += weights[i] * items.get(i).value(point);
                }

                return x;
            }
            case 11734: {
                long seed = (long) args[0];
                // Seeds the mixture's own generator first, so the component choice and the
                // component draws are both reproducible from one seed.
                super.setSeed(seed);
                // Each component gets its own seed, offset by its one-based position.
                for (int i = 0; i < items.size(); i++) {
                    // With seed 10, the components receive 11, 12, 13 and so on, so none shares
                    // the mixture's own seed.
                    items.get(i).setSeed(seed + (i + 1));
                }
                return null;
            }
            default:
                return super.dispatch(id, args);
        }
    }

    @Override
    public double[] sample() {
        return (double[]) dispatchOp(317019);
    }

    @Override
    public Object dispatch(int i, Object... rest) {
        return dispatchOp(i, rest);
    }

    @Override
    public double value(double[] point) {
        return (double) dispatchOp(550476, (Object) point);
    }

    public List<DoublePair<Double, T>> toPairs() {
        // Returns the normalized weights rather than the raw ones, so rebuilding a sampler from
        // these pairs gives the same distribution.
        List<DoublePair<Double, T>> pairs = new ArrayList<>(weights.length);

        for (int i = 0; i < weights.length; i++) pairs.add(new DoublePair<Double, T>(weights[i], items.get(i)));
        return pairs;
    }

    @Override
    public void setSeed(long seed) {
        dispatchOp(256654, (Object) seed);
    }
}
