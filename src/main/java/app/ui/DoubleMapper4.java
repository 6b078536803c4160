/*
 * Adapts the function held in source.source into a DoubleFunction. Each input is wrapped in a
 * DerivativeStructure, passed through evaluate, and turned back into a double with
 * getPartialDerivative(1).
 */
package app.ui;

public class DoubleMapper4 implements DoubleFunction {
    public final DoubleSourceFactory source;

    public DoubleMapper4(DoubleSourceFactory doubleSourceFactory) {
        this.source = doubleSourceFactory;
    }

    private Object dispatchInternal(int opcode, Object... localArgs) {
        Object obj;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11090:
                double doubleValue = ((Double) localArgs[0]).doubleValue();
                // The structure is built with the arguments 1, 1, 0 and the input value. For input
                // 2.0 the result is evaluate(new DerivativeStructure(1, 1, 0,
                // 2.0)).getPartialDerivative(1).
                return Double.valueOf(this.source.source.evaluate(new DerivativeStructure(1, 1, 0, doubleValue)).getPartialDerivative(1));
            default:
                obj = null;
                break;
        }
        return obj;
    }

    @Override
    public double applyAsDouble(double d) {
        return ((Double) dispatchInternal(929540, Double.valueOf(d))).doubleValue();
    }

    @Override
    public Object dispatch(int opcode, Object... localArgs) {
        return dispatchInternal(opcode, localArgs);
    }
}
