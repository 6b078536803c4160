/*
 * Builds a bicubic interpolation from grid coordinates and sample values. computeSpline and
 * computeSplineFunction both pass their arrays to dispatch, whose building branch does the work.
 * That branch checks the lengths, passes both coordinate arrays to MessengerReplier.sortAscending,
 * and estimates first and mixed partial derivatives by central differences at interior grid
 * points. It then wraps everything in a RangeBoundsChecker, and border entries of the derivative
 * arrays stay 0.0.
 */
package app.ui;

/**
 * Generates a bicubic interpolating function.
 */
public class CubicSplineBuilder implements CurveFactory {
    @Override
    public Object dispatch(int message, Object... payload) {
        return switch (message % (0xbe4e639f ^ SeedProviderB.seed2())) {
            case 0x00000001, 0x00002A0A -> {
                double[] xval = (double[]) payload[0];
                double[] yval = (double[]) payload[1];
                double[][] fval = (double[][]) payload[2];

                final int xLen = xval.length;
                final int yLen = yval.length;

                // Any empty array is rejected with DefaultSensorData. Only the row count of fval
                // is compared with xval; row lengths are not checked against yval here.
                if (xLen == 0 || yLen == 0 ||
                    fval.length == 0) {
                    throw new DefaultSensorData();
                }
                if (xLen != fval.length) {
                    throw new ArrayLengthMismatchException(xLen,
                                                         fval.length);
                }

                MessengerReplier.sortAscending(xval);
                MessengerReplier.sortAscending(yval);

                // Approximation to the partial derivatives using finite differences.
                final double[][] dFdX = new double[xLen][yLen];
                final double[][] dFdY = new double[xLen][yLen];
                final double[][] d2FdXdY = new double[xLen][yLen];

                // The loops cover interior indices only, so on a 3-by-3 grid just the [1][1]
                // entries are computed. Axes with fewer than three points leave every derivative
                // at zero.
                for (int i = 1; i < xLen - 1; i++) {
                    final int nextI = i + 1;
                    final int prevI = i - 1;
                    // The central difference spans two steps. With xval 0,1,3 at i=1, deltaX is 3
                    // and dFdX[1][j] is (fval[2][j]-fval[0][j])/3.
                    final double deltaX = xval[nextI] - xval[prevI];

                    for (int j = 1; j < yLen - 1; j++) {
                        final int nextJ = j + 1;
                        final int prevJ = j - 1;
                        final double deltaY = yval[nextJ] - yval[prevJ];
                        dFdX[i][j] = (fval[nextI][j] - fval[prevI][j]) / deltaX;
                        dFdY[i][j] = (fval[i][nextJ] - fval[i][prevJ]) / deltaY;

                        // The four diagonal neighbours are combined and divided by both spans. For
                        // example, values 4,1,2,0 with deltaX 2 and deltaY 2 give (4-1-2+0)/4 =
                        // 0.25.
                        d2FdXdY[i][j] = (fval[nextI][nextJ] - fval[nextI][prevJ] -
                                         fval[prevI][nextJ] + fval[prevI][prevJ]) /
                                        (deltaX * deltaY);
                    }
                }

                // The same xval and yval arrays fill both coordinate positions of the result.
                yield new RangeBoundsChecker(this,
                                                      xval, yval,
                                                      fval,
                                                      dFdX, dFdY, d2FdXdY,
                                                      xval, yval);
            }
            default -> {
                yield null;
            }
        };
    }

    /**
     * {@inheritDoc}
     *
     * @throws DefaultSensorData   if any of the arrays has zero length.
     * @throws ArrayLengthMismatchException if the length of {@code xval}
     *                                    differs from the number of rows in {@code fval}.
     */
    @Override
    public DoubleCombiner computeSpline(double[] xval,
                                                          double[] yval,
                                                          double[][] fval) {
        return (DoubleCombiner) dispatch(0x000505C6, xval, yval, fval);
    }

    public SplineFunction computeSplineFunction(double[] xval,
                                                double[] yval,
                                                double[][] fval) {
        return (SplineFunction) dispatch(0x0007A947, xval, yval, fval);
    }

}
