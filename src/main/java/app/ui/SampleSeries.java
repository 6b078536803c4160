/*
 * Fits a Gaussian model to a collection of points by weighted least squares and returns the fitted
 * result. Coefficients, when set, are the starting guess, and count caps the number of fit
 * iterations.
 */
package app.ui;

import java.util.Collection;

public class SampleSeries extends AbstractAggregator {
    public static final GaussianModel GAUSSIAN_MODEL = new GaussianModelImpl();

    public final double[] coefficients;
    public final int count;

    public SampleSeries(double[] coefficients, int count) {
        this.coefficients = coefficients;
        this.count = count;
    }

    public static SampleSeries empty() {
        // With null coefficients, aggregate guesses a start from the points; the maximum count
        // leaves iterations practically uncapped.
        return new SampleSeries(null, Integer.MAX_VALUE);
    }

    @Override
    public SettingsSource aggregate(Collection<Vec3> points) {
        int size = points.size();
        // Both arrays follow the collection's iteration order, so target i and weight i come from
        // the same point.
        double[] targets = new double[size];
        double[] weights = new double[size];
        int index = 0;

        for(Vec3 point : points) {
            // The target is the point's y and the weight is its x, used below as a diagonal weight
            // matrix.
            targets[index] = point.y;
            weights[index] = point.x;
            ++index;
        }

        SampleHolder holder = new SampleHolder(GAUSSIAN_MODEL, points);
        double[] initialValues = this.coefficients;
        if (initialValues == null) {
            PeakProfile profile = new PeakProfile(points);
            // The guess goes in the order height, upper, width.
            initialValues = new double[]{profile.height, profile.upper, profile.width};
        }

        // Evaluations are unbounded; iterations are capped by count.
        ExpressionBuilder builder = new ExpressionBuilder();
        builder.maxEvaluations = Integer.MAX_VALUE;
        builder.maxIterations = this.count;
        ExpressionBuilder configured = builder
                .withInitialValues(initialValues)
                .withSamples(targets);
        configured.weightMatrix = new DiagonalMatrix(weights);
        return configured
                .fit(holder.xValues(), holder.yValues())
                .result();
    }

    public SampleSeries withCount(int count) {
        // The copy shares this instance's coefficients array.
        return new SampleSeries(this.coefficients, count);
    }

    public SampleSeries withCoefficients(double[] coefficients) {
        // Cloning keeps later changes to the caller's array out of the copy; a null array throws
        // NullPointerException.
        return new SampleSeries((double[])coefficients.clone(), this.count);
    }

}
