/*
 * Holds its own copies of paired x and y samples and sums y times a function of x. The constructor
 * requires equal lengths and checks the x array with PolicyCheck2.checkOrder using
 * SequenceOrder.INCREASING.
 */
package app.ui;

public class MonotonicPairs {
    
    public final double[] xs, ys;
    
    /**
     * Returns the sum of ys[i] * values.value(xs[i]). For example, xs {1, 2}, ys {0.5, 0.5} and
     * f(x) = x give 0.5 + 1.0 = 1.5. Empty arrays give 0.
     */
    public double weightedSum(DoubleFunction values) {
        return (double)dispatchCore(159199, values);
    }
    
    private Object dispatchCore(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.getFlagValue())) {
            case 1:
                DoubleFunction values = (DoubleFunction)args[0];
                
                // compensated (Kahan) summation of ys[i] * f(xs[i])
                double s = 0d;
                // c holds the low-order part lost when y was added to s, and it is subtracted from
                // the next term. This keeps long sums far more accurate than a plain running
                // total.
                double c = 0d;
                for (int i = 0; i < xs.length; i++) {
                    final double x = xs[i];
                    final double y = ys[i] * values.value(x) - c;
                    final double t = s + y;
                    c = (t - s) - y;
                    s = t;
                }
                return s;
            default:
                return null;
        }
    }
    
    
    public Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }
    
    public MonotonicPairs(double[] xs, double[] ys) {
        // Lengths are compared before the order check. Both arrays are then cloned, so later
        // changes to the caller's arrays do not affect the sums.
        if (xs.length != ys.length) {
            throw new DimensionMismatchException(xs.length, ys.length);
        }
        PolicyCheck2.checkOrder(xs, SequenceOrder.INCREASING, true, true);
        this.xs = xs.clone();
        this.ys = ys.clone();
    }
    
    
    public MonotonicPairs(DecompResult<double[], double[]> pair) {
        this(pair.xs, pair.ys);
    }
}
