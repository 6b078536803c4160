/*
 * Scores a clustering by summing, over every non-empty cluster, the mean distance from its items
 * to the vector toVector builds for it, using the strategy given to the base class. Example:
 * clusters with mean distances 2.0 and 3.0 score 5.0, and an empty list scores 0.
 */
package app.ui;

import java.util.List;

public class WeightedAverageCalculator<T extends DoubleArraySource> extends FeatureAggregator<T> {

    public WeightedAverageCalculator(VectorOperation distanceStrategy) {
        super(distanceStrategy);
    }

    @Override
    public double aggregate(List<? extends SerializableList<T>> list) {
        double sum = 0;

        for (SerializableList<T> cluster : list) {
            // Empty clusters are skipped before toVector is called, so they add nothing to the
            // sum.
            if (!cluster.items.isEmpty()) {

                DoubleArraySource origin = toVector(cluster);
                RunningStatistics stats = new RunningStatistics();

                for (T content : cluster.items) {
                    stats.push(strategy.distance(content.getValues(), origin.getValues()));
                }

                sum += stats.mean();
            }
        }

        return sum;
    }
}
