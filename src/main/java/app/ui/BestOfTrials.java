/*
 * Runs a KMeansClusterer a fixed number of times on the same data and keeps the clustering with
 * the lowest score from a FeatureAggregator. Unless a strategy is given, the scorer is a
 * WeightedAverageCalculator over the clusterer's samples. dispatch returns the three fields by
 * reduced opcode and passes all other opcodes to the parent.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

public class BestOfTrials<T extends Trial> extends PairScorer<T> {
    public final KMeansClusterer<T> clusterer;
    public final int trials;
    public final FeatureAggregator<T> strategy;

    public BestOfTrials(KMeansClusterer<T> clusterer, int trials) {
        this(clusterer, trials, new WeightedAverageCalculator<>(clusterer.samples));
    }

    public BestOfTrials(KMeansClusterer<T> clusterer, int trials, FeatureAggregator<T> strategy) {
        super(clusterer.samples);
        this.clusterer = clusterer;
        this.trials = trials;
        this.strategy = strategy;
    }

    private Object dispatchImpl(int opcode, Object... args) {
        int reduced = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 3:
                return this.strategy;
            case 4:
                return this.clusterer;
            case 5:
                return this.trials;
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }

    @Override
    public List<ValueWrapper6<T>> findBest(Collection<T> data) {
        List<ValueWrapper6<T>> result = null;
        // A trial replaces this starting value only if its score is below positive infinity, so
        // NaN or infinite scores are never kept.
        double bestScore = Double.POSITIVE_INFINITY;

        for (int i = 0; i < this.trials; i++) {
            List<ValueWrapper6<T>> candidate = this.clusterer.cluster(data);
            double score = this.strategy.aggregate(candidate);
            // The strict comparison keeps the earliest of equal scores: with scores 4.0, 2.5, 2.5,
            // the second clustering is returned.
            if (score < bestScore) {
                bestScore = score;
                result = candidate;
            }
        }

        // The result is null when trials is zero or negative, or when no trial scored below
        // infinity.
        return result;
    }

    public FeatureAggregator<T> getStrategy() {
        return this.strategy;
    }

    public KMeansClusterer<T> getClusterer() {
        return this.clusterer;
    }

    public int getTrials() {
        return this.trials;
    }
}
