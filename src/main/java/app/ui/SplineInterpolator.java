package app.ui;

/**
 * Computes a piecewise cubic spline interpolating the given data set.
 */
@SuppressWarnings({"unused"})
public class SplineInterpolator implements VectorMath {

    public SplineInterpolator() {
    }

    /**
     * Fit a cubic spline to the given data.
     *
     * @param x Abscissae of the interpolation nodes.
     * @param y Ordinates of the interpolation nodes.
     * @return Function that interpolates the data set.
     * @throws NullArgumentException if {@code x} or {@code y} is null.
     * @throws NumberIsTooSmallException if there are fewer than 5 data points.
     * @throws DimensionMismatchException if the size of {@code x} is not equal to the size of {@code y}.
     */
    @Override
    public DoubleFunction compute(double[] x, double[] y) {
        return (DoubleFunction) this.handle(549648, x, y);
    }

    @Override
    public final Object dispatch(int op, Object... args) {
        return this.handle(op, args);
    }

    // All six ints are indices into x and y: the slope at node x0 of the quadratic through nodes
    // x1, y0 and y1.
    private double computeEndSlope(double[] x, double[] y, int x0, int x1, int y0, int y1) {
        return (double) this.handle(624549, x, y, x0, x1, y0, y1);
    }

    public PolynomialSplineFunction computeSpline(double[] x, double[] y) {
        return (PolynomialSplineFunction)handle(1040911, x, y);
    }

    private Object handle(int op, Object... args) {
        Object π = null;
        int i, n;
        double[] delta;
        double[] slope;
        double[] weight;
        // The opcode is reduced by a runtime dispatch key to select the case.
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 1:
                double[] x = (double[]) args[0];
                double[] y = (double[]) args[1];

                // Checks run in this order: nulls, then equal lengths, then MIN_POINTS.
                if (x == null || y == null) {
                    throw new NullArgumentException();
                }
                if (x.length != y.length) {
                    throw new DimensionMismatchException(x.length, y.length);
                }
                // Five points are needed so that the four end slopes and at least one weighted
                // inner slope exist; with five points only i = 2 takes the weighted path.
                if (x.length < MIN_POINTS) {
                    throw new NumberIsTooSmallException(ArrayErrorMessages.NUMBER_OF_POINTS,
                            x.length, MIN_POINTS, true);
                }
                MessengerReplier.sortAscending(x);

                n = x.length - 1;
                delta = new double[n];
                weight = new double[n];
                // Compute slopes of inner lines.
                for (i = 0; i < n; i++) {
                    // Equal neighbouring abscissae divide by zero and give infinite or NaN slopes,
                    // not an exception.
                    delta[i] = (y[i + 1] - y[i]) / (x[i + 1] - x[i]);
                }
                for (i = 1; i < n; i++) {
                    // weight[0] is never read; the inner loop reads weight[1] up to weight[n - 1].
                    weight[i] = MathUtils3.abs(delta[i] - delta[i - 1]);
                }
                // Build the slopes at the inner points from the weighted neighbouring differences.
                slope = new double[x.length];
                for (i = 2; i < x.length - 2; i++) {
                    double w1 = weight[i + 1];
                    double w2 = weight[i - 1];
                    // When both weights are zero the weighted form would be 0/0, so the two chord
                    // slopes are averaged by interval length instead.
                    if (Precision2.isEqual(w1, 0.0) && Precision2.isEqual(w2, 0.0)) {
                        double x1 = x[i + 1];
                        double x0 = x[i];
                        double xm = x[i - 1];

                        slope[i] = ((x1 - x0) * delta[i - 1] + (x0 - xm) * delta[i]) / (x1 - xm);
                    } else {
                        // Each chord slope is weighted by the difference on the far side, e.g. w1
                        // = 1, w2 = 3, delta[i - 1] = 2, delta[i] = 4 gives (2 + 12) / 4 = 3.5.
                        slope[i] = (w1 * delta[i - 1] + w2 * delta[i]) / (w1 + w2);
                    }
                }
                // Set the slopes for the start and end points.
                slope[0] = computeEndSlope(x, y, 0, 0, 1, 2);
                // Nodes 0 and 1 take their slope from the quadratic through the first three
                // points, and the last two nodes from the quadratic through the last three.
                slope[1] = computeEndSlope(x, y, 1, 0, 1, 2);
                slope[x.length - 2] = computeEndSlope(x, y, x.length - 2, x.length - 3, x.length - 2, x.length - 1);
                slope[x.length - 1] = computeEndSlope(x, y, x.length - 1, x.length - 3, x.length - 2, x.length - 1);
                // Compute the polynomial coefficients.
                if (x.length != y.length) {
                    throw new DimensionMismatchException(x.length, y.length);
                }
                if (x.length != slope.length) {
                    throw new DimensionMismatchException(x.length, slope.length);
                }
                if (x.length < 2) {
                    throw new NumberIsTooSmallException(ArrayErrorMessages.NUMBER_OF_POINTS, x.length, 2, true);
                }
                n = x.length - 1;
                final Polynomial[] polynomials = new Polynomial[n];
                double h;
                // Each piece is a cubic in t = x - x[i] matching the values and slopes at both
                // ends; h = 1, k0 = 0, k1 = 1, k2 = k3 = 0 gives c = {0, 0, 3, -2}, i.e. 3t² -
                // 2t³.
                for (i = 0; i < n; i++) {
                    h = x[i + 1] - x[i];
                    final double k0 = y[i];
                    final double k1 = y[i + 1];
                    final double k2 = slope[i];
                    final double k3 = slope[i + 1];
                    final double c[] = {
                            k0,
                            k2,
                            ((k1 - k0) * 3 / h - 2 * k2 - k3) / h,
                            (2 * (k0 - k1) / h + k2 + k3) / (h * h)};
                    polynomials[i] = new Polynomial(c);
                }
                π = new PolynomialSplineFunction(x, polynomials);
                break;
            case 3:

                x = (double[]) args[0];
                y = (double[]) args[1];
                final int x1 = (int) args[2];
                final int x2 = (int) args[3];
                final int y1 = (int) args[4];
                final int y2 = (int) args[5];

                final double v2 = y[x2];
                final double v3 = y[y1];
                final double v4 = y[y2];
                final double x0 = x[x1];
                final double x2v = x[x2];
                final double h4 = x[y1] - x2v;
                final double h5 = x[y2] - x2v;
                final double p = v3 - v2;
                // k is the quadratic coefficient of the parabola through the three nodes, measured
                // from x[x2].
                final double k = (v4 - v2 - h5 / h4 * p) / (h5 * h5 - h5 * h4);

                // Derivative of that parabola at x[x1]; for points (0,0), (1,1), (2,4) and x1 = 2
                // it gives k = 1 and slope 4.
                π = 2 * k * (x0 - x2v) + (p - k * h4 * h4) / h4;
                break;
            case 10824:
                π = computeSpline((double[]) args[0], (double[]) args[1]);
            default:
        }
        return π;
    }

    /**
     * The minimum number of points that are needed to compute the function.
     */
    public static final int MIN_POINTS = 5;
}
