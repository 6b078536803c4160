/*
 * Implements DoubleFunction by passing the boxed value to MathUtils3.apply through
 * dispatchInternal and unboxing the Double it returns. An unmatched reduced key returns null,
 * which makes the unboxing throw NullPointerException.
 */
package app.ui;

public class DoubleConverter3 implements DoubleFunction {

    
    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11090: {
                return MathUtils3.apply((Double) args[0]);
            }
            default: break;
        }
        return null;
    }

    @Override
    public Object dispatch(int combinedKey, Object... args) {
        return dispatchInternal(combinedKey, args);
    }

    @Override
    public double applyAsDouble(double value) {
        return (Double) dispatchInternal(500930, value);
    }
}
