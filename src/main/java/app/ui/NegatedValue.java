/*
 * Applies a shifted, sign-flipped MathUtils3 transform to a double, along with its inverse.
 * convert computes value − transform(−x), and invert computes −inverseTransform(value − x). Both
 * box the argument and pass it through the dispatcher.
 */
package app.ui;

public class NegatedValue implements DoubleTransform {

    public final double value;

    public NegatedValue(double value) {
        this.value = value;
    }

    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10935:
                return Double.valueOf(this.value - MathUtils3.transform(-((Double) args[0]).doubleValue()));
            case 11687:
                // If inverseTransform undoes transform, then invert(convert(x)) =
                // −inverseTransform(value − (value − transform(−x))) = −(−x) = x.
                return Double.valueOf(-MathUtils3.inverseTransform(this.value - ((Double) args[0]).doubleValue()));
        }
        return null;
    }

    @Override
    public double convert(double value) {
        return ((Double) dispatch(598743, Double.valueOf(value))).doubleValue();
    }

    @Override
    public double invert(double value) {
        return ((Double) dispatch(379067, Double.valueOf(value))).doubleValue();
    }

    @Override
    public Object dispatchInternal(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
