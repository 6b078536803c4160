/*
 * Maps an input array to one output per point in the holder, each computed by evaluating the
 * holder's source at that point with the whole input array.
 */
package app.ui;

/** Evaluates the holder's source at each of the holder's points. */
public class DoubleArrayMapper implements DoubleTransform {
    public final SampleHolder holder;

    public DoubleArrayMapper(SampleHolder holder) {
        this.holder = holder;
    }

    @Override
    public double[] transform(double[] values) {
        // The output length follows the number of points, not the length of values.
        int n = holder.points.length;
        double[] results = new double[n];
        for (int i = 0; i < n; ++i) {
            results[i] = holder.source.evaluate(holder.points[i], values);
        }
        return results;
    }
}
