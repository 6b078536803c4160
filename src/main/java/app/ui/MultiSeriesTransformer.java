package app.ui;

/**
 * Evaluates the function at every point of the series for the given parameters.
 */
public class MultiSeriesTransformer implements Dispatchable12 {
    public final SubscriberFactory transformer;

    public MultiSeriesTransformer(SubscriberFactory transformer) {
        this.transformer = transformer;
    }

    @Override
    public double[][] transform(double[] parameters) {
        // One row per point, in the series' iteration order.
        double[][] values = new double[this.transformer.series.points.size()][];
        int index = 0;

        for(Vec3 point : this.transformer.series.points) {
            // Only z feeds the evaluation; each point's x and y are ignored.
            values[index] = this.transformer.secondary.evaluate(point.z, parameters);
            ++index;
        }

        return values;
    }

}
