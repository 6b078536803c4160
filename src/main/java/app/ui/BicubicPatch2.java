/*
 * Evaluates a bicubic polynomial over the unit square. The constructor fills a 4-by-4 coefficient
 * grid from a flat array. combine then goes through dispatch, which checks that x and y are in
 * range and sums each coefficient times the matching powers of x and y.
 */
package app.ui;

public class BicubicPatch2 implements DoubleCombiner {
    public static final short SIZE = 4;
    /**
     * Indexed as [power of x][power of y]. The array reference is final, but its entries can still
     * be written.
     */
    public final double[][] coefficients = new double[4][4];

    public BicubicPatch2(double[] aSrc) {
        // Reads aSrc column by column: coefficients[i][j] takes aSrc[4*j + i], so aSrc[1] lands in
        // [1][0] and aSrc[4] in [0][1]. aSrc needs at least 16 entries. The step expression always
        // equals i + 1.
        for (int i = 0; i < 4; i = (i & 1) + (i | 1)) {
            for (int j = 0; j < 4; j = (j & 1) + (j | 1)) {
                this.coefficients[i][j] = aSrc[(j * 4) + i];
            }
        }
    }

    @Override
    public double combine(double x, double y) {
        return (Double) dispatch(708926, x, y);
    }

    private Object dispatch(int opsel, Object... args) {
        switch (opsel % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10904:
                double x = (Double) args[0];
                double y = (Double) args[1];
                // Both inputs must lie in [0, 1], ends included, and x is checked before y.
                if (x < 0.0d || x > 1.0d) {
                    throw new NumericRange(x, 0, 1);
                } else if (y < 0.0d || y > 1.0d) {
                    throw new NumericRange(y, 0, 1);
                } else {
                    // Sum of coefficients[i][j] * x^i * y^j
                    double[] xArr = {1.0d, x, x * x, x * x * x};
                    // For x = 0.5, xArr is {1, 0.5, 0.25, 0.125}, and yArr is built the same way
                    // from y.
                    double[] yArr = {1.0d, y, y * y, y * y * y};
                    double sum = 0.0d;
                    for (int i = 0; i < 4; i = (i & 1) + (i | 1)) {
                        sum += xArr[i] * DailyReportsScreenKt.dotProduct(this.coefficients[i], yArr);
                    }
                    return sum;
                }
            default:
                return null;
        }
    }


    @Override
    public Object invokeDispatch(int opsel, Object... args) {
        return dispatch(opsel, args);
    }
}
