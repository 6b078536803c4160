/*
 * Applies MathUtils3.round to a double as a DoubleTransform. apply boxes the value for dispatch
 * and unboxes the Double that the matching case returns.
 */
package app.ui;

public class DoubleMapper2 implements DoubleTransform {
    @Override
    public double apply(double d) {
        return ((Double) dispatch(562160, Double.valueOf(d))).doubleValue();
    }

    private Object run(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11090:
                return Double.valueOf(MathUtils3.round(((Double) args[0]).doubleValue()));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return run(i, args);
    }
}
