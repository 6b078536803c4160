/*
 * Fits a polynomial through (x, y) points. The constructor copies both arrays and checks them once
 * without failing on duplicate x. If that check returns false, it sorts the copies as pairs and
 * checks again with throwOnDuplicate set. One static branch evaluates at x with Neville's tableau.
 * Another sorts copies of unsorted input before evaluating. A third validates the arrays. The
 * instance branches return copies of the knots, values and coefficients. Coefficients are expanded
 * from the Lagrange form on first request and cached behind initialized.
 */
package app.ui;

public class PolynomialInterpolator2 implements DoubleFunction {
    public final double[] knots;
    public final double[] values;
    /**
     * Monomial coefficients, lowest power first; null until the coefficient branch first runs.
     */
    public double[] coefficients;
    /**
     * Set only after coefficients is fully built, so the expansion happens once.
     */
    public boolean initialized;

    public PolynomialInterpolator2(double[] xvals, double[] yvals) {
        // Copies the inputs so that sorting here and later changes to the caller's arrays stay
        // separate.
        this.knots = new double[xvals.length];
        this.values = new double[yvals.length];
        System.arraycopy(xvals, 0, this.knots, 0, xvals.length);
        System.arraycopy(yvals, 0, this.values, 0, yvals.length);

        this.initialized = false;

        if (!checkInput(xvals, yvals, false)) {
            // values is passed alongside knots so it is reordered with them and each y stays with
            // its x.
            ComposeHelpers.sortPairs(this.knots, new double[][]{this.values});
            checkInput(this.knots, this.values, true);
        }
    }

    public static boolean checkInput(double[] xvals, double[] yvals, boolean throwOnDuplicate) {
        return (Boolean) deMul(612307, xvals, yvals, throwOnDuplicate);
    }

    public static double interpolate(double[] xs, double[] ys, double x) {
        Object result = deMul(257171, xs, ys, x);
        return (Double) result;
    }

    public static double evaluate(double[] knots, double[] values, double x) {
        Object result = deMul(1151130, knots, values, x);
        return (Double) result;
    }

    public static Object deMul(int mode, Object... args) {
        switch (mode % (0xbe4e639f ^ Xorshift.nextInt3())) {
            case 5: {
                double[] points = (double[]) args[0];
                double[] values = (double[]) args[1];
                double x = (Double) args[2];

                double value;
                // Input that passes the check is evaluated directly; otherwise sorted copies are
                // used and the caller's arrays stay unchanged.
                if (checkInput(points, values, false)) {
                    value = evaluate(points, values, x);
                } else {
                    double[] xvals = new double[points.length];
                    double[] yvals = new double[values.length];
                    System.arraycopy(points, 0, xvals, 0, points.length);
                    System.arraycopy(values, 0, yvals, 0, values.length);

                    ComposeHelpers.sortPairs(xvals, new double[][]{yvals});
                    checkInput(xvals, yvals, true);
                    value = evaluate(xvals, yvals, x);
                }
                return value;
            }
            case 6: {
                // Neville's algorithm, starting from the knot closest to x
                double[] knots = (double[]) args[0];
                double[] values = (double[]) args[1];
                double x = (Double) args[2];

                int len = knots.length;
                double[] leftDiffs = new double[len];
                double[] rightDiffs = new double[len];
                // Tracks the knot nearest x; the walk through the tableau starts from its y value.
                double closestDist = Double.POSITIVE_INFINITY;
                int closestIdx = 0;

                for (int k = 0; k < len; k++) {
                    // Both correction columns of the tableau start as the y values.
                    leftDiffs[k] = values[k];
                    rightDiffs[k] = values[k];
                    double d = MathUtils3.abs(x - knots[k]);
                    if (d < closestDist) {
                        closestIdx = k;
                        closestDist = d;
                    }
                }

                double result = values[closestIdx];
                for (int order = 1; order < len; order++) {
                    for (int k = 0; k < len - order; k++) {
                        // Equal knots would make denom zero.
                        double denom = knots[k] - knots[k + order];
                        double ratio = (leftDiffs[k + 1] - rightDiffs[k]) / denom;
                        leftDiffs[k] = (knots[k] - x) * ratio;
                        rightDiffs[k] = (knots[k + order] - x) * ratio;
                    }
                    int hw = len - order + 1;
                    // The path steps down while closestIdx lies in the lower half of the hw
                    // remaining entries, otherwise up, with the index decremented first. Example:
                    // with len 3 and closest index 2, order 1 gives hw 3, and 2 < 1.5 is false, so
                    // rightDiffs[1] is added and the index becomes 1. Order 2 gives hw 2, 1 < 1 is
                    // false, so rightDiffs[0] is added.
                    double correction = (double) closestIdx < 0.5 * (double) hw
                            ? leftDiffs[closestIdx]
                            : rightDiffs[--closestIdx];
                    result += correction;
                }
                return result;
            }
            case 7: {
                double[] xvals = (double[]) args[0];
                double[] yvals = (double[]) args[1];
                boolean throwOnDuplicate = (Boolean) args[2];
                // Requires matching lengths and at least two points before the order check.
                if (xvals.length != yvals.length) {
                    throw new DimensionMismatchException(xvals.length, yvals.length);
                }
                if (xvals.length < 2) {
                    throw new NumberIsTooSmallException(ErrorCode2.WRONG_NUMBER_OF_POINTS, 2, xvals.length, true);
                }
                // Asks for strictly increasing x; the boolean result is what this branch returns.
                return RemoteServiceProxy.checkOrder(xvals, SequenceOrder.INCREASING, true, throwOnDuplicate);
            }
            default:
                return null;
        }
    }

    private Object instanceDispatch(int mode, Object... args) {
        switch (mode % (0xbe4e639f ^ Xorshift.nextInt3())) {
            case 2: {
                // The getters return copies so callers cannot change the stored arrays.
                double[] result = new double[knots.length];
                System.arraycopy(knots, 0, result, 0, knots.length);
                return result;
            }
            case 3: {
                double[] result = new double[values.length];
                System.arraycopy(values, 0, result, 0, values.length);
                return result;
            }
            case 1: {
                // Expands the Lagrange form into monomial coefficients, computed only once
                if (!initialized) {
                    // For niter + 1 knots the polynomial has degree niter and m = niter + 1
                    // coefficients. Example: knots {0, 1} and values {1, 3} expand to 1 + 2x.
                    int niter = knots.length - 1;
                    int m = niter + 1;
                    coefficients = new double[m];

                    for (int i = 0; i < m; i++) {
                        coefficients[i] = 0;
                    }

                    // Accumulates the product of (x - knots[i]) over every knot, indexed by power;
                    // the extra slot holds the leading 1.
                    double[] ptCoeffs = new double[niter + 2];
                    ptCoeffs[0] = 1;

                    for (int i = 0; i < m; i++) {
                        for (int j = i; j > 0; j--) {
                            // Multiplying by (x - knots[i]) shifts each term up one power and
                            // subtracts knots[i] times the old term. Walking downward reads each
                            // old entry before it is overwritten.
                            ptCoeffs[j] = ptCoeffs[j - 1] - ptCoeffs[j] * knots[i];
                        }
                        ptCoeffs[0] *= -knots[i];
                        ptCoeffs[i + 1] = 1;
                    }

                    double[] lagrangeBasis = new double[m];
                    for (int k = 0; k < m; k++) {
                        // denom is the product of knots[k] minus each other knot, the Lagrange
                        // basis denominator.
                        double denom = 1;
                        for (int idx = 0; idx < m; idx++) {
                            denom *= (k == idx) ? 1 : (knots[k] - knots[idx]);
                        }
                        double coeff = values[k] / denom;
                        // Synthetic division of the full product by (x - knots[k]) gives basis k's
                        // coefficients from the top down. Each is scaled by values[k] / denom and
                        // added in.
                        lagrangeBasis[niter] = ptCoeffs[m];
                        coefficients[niter] += lagrangeBasis[niter] * coeff;

                        for (int z = niter - 1; z >= 0; z--) {
                            lagrangeBasis[z] = ptCoeffs[z + 1] + lagrangeBasis[z + 1] * knots[k];
                            coefficients[z] += lagrangeBasis[z] * coeff;
                        }
                    }
                    initialized = true;
                }
                double[] result = coefficients;
                double[] copy = new double[result.length];
                System.arraycopy(result, 0, copy, 0, result.length);
                // Returns a copy so callers cannot alter the cached coefficients.
                return copy;
            }
            case 11090: {
                double x = (Double) args[0];
                return evaluate(knots, values, x);
            }
            default:
                return null;
        }
    }

    public double[] getCoefficients() {
        return (double[]) instanceDispatch(330645);
    }

    @Override
    public double value(double x) {
        return (Double) instanceDispatch(1149968, x);
    }

    public double[] getKnots() {
        return (double[]) instanceDispatch(195937);
    }

    @Override
    public Object dispatch(int mode, Object... args) {
        return instanceDispatch(mode, args);
    }

    public double[] getValues() {
        return (double[]) instanceDispatch(477596);
    }
}
