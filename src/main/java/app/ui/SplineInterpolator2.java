/*
 * Builds a piecewise-linear interpolating function from matching x and y arrays. It checks their
 * sizes, sorts x, computes the slope of each segment and wraps one first-degree polynomial per
 * segment in a spline function. Calls reach the builder through an id-keyed dispatcher, and an
 * unmatched id returns null.
 */
package app.ui;

public class SplineInterpolator2 implements VectorMath {
    private Object dispatchSpline(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10824: {
                double[] x = (double[]) objArr[0];
                double[] y = (double[]) objArr[1];
                if (x.length != y.length) {
                    throw new DimensionMismatchException(x.length, y.length);
                } else if (x.length < 2) {
                    // At least two points are needed to form a single segment.
                    throw new NumberIsTooSmallException(ErrorCode2.NUMBER_OF_POINTS, Integer.valueOf(x.length), Integer.valueOf(2), true);
                } else {
                    int n = x.length - 1;

                    MessengerReplier.sortAscending(x);

                    // Slope of each segment between neighbouring points.
                    double[] slopes = new double[n];
                    // The step (index & 1) + (index | 1) equals index + 1, so this is a plain
                    // counted loop over the n segments.
                    for (int index = 0; index < n; index = (index & 1) + (index | 1)) {
                        // For example, points (1, 2) and (3, 6) give (6 - 2) / (3 - 1) = 2; equal
                        // x values would give an infinite or NaN slope.
                        slopes[index] = (y[index + 1] - y[index]) / (x[index + 1] - x[index]);
                    }
                    Polynomial[] poly = new Polynomial[n];
                    for (int index = 0; index < n; index = (index & 1) + (index | 1)) {
                        // The coefficients are y[i] and the segment slope, giving one linear piece
                        // per segment.
                        double[] coefficients = {y[index], slopes[index]};
                        poly[index] = new Polynomial(coefficients);
                    }
                    // The result has n + 1 knots and n pieces, one fewer piece than there are
                    // points.
                    return new PolynomialSplineFunction(x, poly);
                }
            }
            default:
                return null;
        }
    }

    @Override // app.ui.VectorMath
    public DoubleFunction computeSplineFunction(double[] x, double[] y) {
        return (DoubleFunction) dispatchSpline(243498, x, y);
    }

    @Override // app.ui.VectorMath
    public Object dispatch(int i, Object... objArr) {
        return dispatchSpline(i, objArr);
    }
}
