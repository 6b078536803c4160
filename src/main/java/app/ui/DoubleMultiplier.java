/*
 * Multiplies two doubles. combine boxes both operands for dispatchCombine and unboxes the product;
 * for example, 2.5 and 4.0 give 10.0.
 */
package app.ui;

public class DoubleMultiplier implements DoubleCombiner {
    @Override
    public double combine(double x, double y) {
        return (Double) dispatchCombine(672188, Double.valueOf(x), Double.valueOf(y));
    }

    private Object dispatchCombine(int op, Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10904:
                // Operands are read back by position, x from index 0 and y from index 1.
                double y = (Double) args[1];
                double x = (Double) args[0];
                return x * y;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCombine(i, args);
    }
}
