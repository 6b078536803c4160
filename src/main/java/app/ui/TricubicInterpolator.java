/*
 * Evaluates a tricubic polynomial on the unit cube. The constructor rearranges 64 values from a
 * flat array into a 4×4×4 coefficient table. interpolate sums coefficients[i][j][k]·x^i·y^j·z^k
 * for i, j and k from 0 to 3.
 */
package app.ui;

public class TricubicInterpolator implements Interpolator {
    public static final short SIZE = 4;
    /**
     * Indexed [x power][y power][z power].
     */
    public final double[][][] coefficients;

    /**
     * data needs at least 64 values, since the largest index read is 63. A shorter array throws
     * ArrayIndexOutOfBoundsException, and extra values are ignored.
     */
    public TricubicInterpolator(double[] data) {
        this.coefficients = new double[4][4][4];
        // data is laid out with the first index varying fastest
        for (int i = 0; i < 4; ++i) {
            for (int j = 0; j < 4; ++j) {
                for (int k = 0; k < 4; ++k) {
                    // For example, i=1, j=2, k=3 reads data[(12+2)*4+1], which is data[57].
                    coefficients[i][j][k] = data[(k * 4 + j) * 4 + i];
                }
            }
        }
    }

    private Object dispatchInterpolate(int i, Object... objects) {
        switch (i % (0xbe4e639f ^ DividerThicknessPreview.busyUntil())) {
            case 10811: {
                double x = (double) objects[0];
                double y = (double) objects[1];
                double z = (double) objects[2];
                // Each coordinate must lie in [0, 1], ends included. NaN passes, because both
                // comparisons are false for it.
                if (x < 0 || x > 1) {
                    throw new NumericRange(x, 0, 1);
                }
                if (y < 0 || y > 1) {
                    throw new NumericRange(y, 0, 1);
                }
                if (z < 0 || z > 1) {
                    throw new NumericRange(z, 0, 1);
                }
                double x2 = x * x;
                // Powers 1, x, x² and x³; for example, x = 0.5 gives {1, 0.5, 0.25, 0.125}.
                double[] x_arr = {1.0D, x, x2, x2 * x};
                double y2 = y * y;
                double[] y_arr = {1.0D, y, y2, y2 * y};
                double z2 = z * z;
                double[] z_arr = {1.0D, z, z2, z2 * z};
                double result = 0;
                // (n & 0) + (n | 0) equals n, and (n & 1) + (n | 1) equals n + 1, so each loop
                // runs from 0 to 3.
                for (int i1 = 0; (i1 & 0) + (i1 | 0) < 4; i1 = (i1 & 1) + (i1 | 1)) {
                    for (int j1 = 0; j1 < 4; j1 = (j1 & 1) + (j1 | 1)) {
                        for (int k1 = 0; k1 < 4; k1 = (k1 & 1) + (k1 | 1)) {
                            // At x = y = z = 0 only the [0][0][0] term is nonzero, so the result
                            // is data[0]. At x = y = z = 1 the result is the sum of all 64
                            // coefficients.
                            result += coefficients[i1][j1][k1] * x_arr[i1] * y_arr[j1] * z_arr[k1];
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    @Override
    public double interpolate(double x, double y, double z) {
        return (double) dispatchInterpolate(721079, x, y, z);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return dispatchInterpolate(i, objects);
    }
}
