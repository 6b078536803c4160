/*
 * Holds a WeightedSampler with a threshold, an ascending flag and a tolerance, and builds a
 * SplineInterpolator from sample points and values. The first constructor makes the sampler with a
 * RandomSource2 seeded by index. interpolate goes through dispatchSolve, which checks the inputs
 * for nulls, emptiness, matching row counts and a column count equal to sampler.dimension, then
 * picks the sampler orientation.
 */
package app.ui;

public class SplineInterpolatorFactory implements LinearSolver {

    public final WeightedSampler sampler;

    public final double threshold;

    public final boolean ascending;

    public final double tolerance;

    public SplineInterpolatorFactory(int index, int samplers, double a, double b, double c,
                                     double threshold, boolean ascending, double tolerance) {
        // The same index both sets up the sampler and seeds its RandomSource2.
        this(new WeightedSampler(index, samplers, a, b, c, new RandomSource2(index)), threshold,
                ascending, tolerance);
    }

    public SplineInterpolatorFactory(WeightedSampler sampler,
                                     double threshold, boolean ascending, double tolerance) {
        // Only negative thresholds are rejected, so zero is accepted.
        if (threshold < 0) {
            throw new NumericValue(threshold);
        }
        this.sampler = sampler;
        this.threshold = threshold;
        this.ascending = ascending;
        this.tolerance = tolerance;
    }

    private Object dispatchSolve(int i, Object... argArray) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11724:
                double[][] points = (double[][]) argArray[0];
                double[] b = (double[]) argArray[1];
                // Checks run in a fixed order (null, empty, row count against b, first-row null,
                // width), so the first problem found decides the exception.
                if (points == null || b == null) {
                    throw new NullArgumentException();
                }
                if (points.length == 0) {
                    throw new DefaultSensorData();
                }
                if (points.length != b.length) {
                    throw new DimensionMismatchException(points.length, b.length);
                }
                // Only the first row is checked for null and supplies the column count, and the
                // other rows are not examined here.
                if (points[0] == null) {
                    throw new NullArgumentException();
                }
                int columns = points[0].length;
                if (sampler.dimension != columns) {
                    throw new DimensionMismatchException(columns, sampler.dimension);
                }
                // When ascending is false, the transposed sampler is used instead.
                WeightedSampler samples = ascending ? sampler : sampler.transposed();
                return new SplineInterpolator(this, samples, points, b);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... argArray) {
        return dispatchSolve(i, argArray);
    }

    @Override
    public DoubleArrayReducer2 interpolate(double[][] points, double[] b) {
        return (DoubleArrayReducer2) dispatchSolve(158676, points, b);
    }
}
