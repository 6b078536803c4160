/*
 * Provides negation for DerivativeStructure values and plain doubles, plus a function built as a
 * constant -1.0. Each public method forwards a code to one private dispatcher, whose cases negate
 * a structure, build the DoubleConstant or negate a boxed Double. Any reduced code that matches no
 * case returns null.
 */
package app.ui;

public class ValueDispatcher implements Transformer8, Converter {
    // Routes an operation code to its implementation.
    private Object dispatchOperation(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 0x2af5: // 10997
                DerivativeStructure derivativeStructure = (DerivativeStructure) args[0];
                return derivativeStructure.negate();
            case 0x2dc2: // 11714
                return new DoubleConstant(-1.0d);
            case 0x2b52: // 11090
                Double value = (Double) args[0];
                // Unboxes, negates and reboxes the value; for example, 2.5 becomes -2.5.
                return -value;
            default:
                return null;
        }
    }

    @Override
    public DerivativeStructure negate(DerivativeStructure value) {
        return (DerivativeStructure) dispatchOperation(0x4d6db, value);
    }

    @Override
    public double negateValue(double value) {
        // The boxed result is unboxed here, so a null from the dispatcher throws
        // NullPointerException.
        return ((Double) dispatchOperation(0x11a80, Double.valueOf(value))).doubleValue();
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchOperation(op, args);
    }

    @Override
    @Deprecated
    public DoubleFunction asFunction() {
        return (DoubleFunction) dispatchOperation(0xbc396);
    }
}
