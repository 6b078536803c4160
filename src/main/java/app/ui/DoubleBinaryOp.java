/*
 * Implements DoubleCombiner by sending both operands to MathUtils3.compute through
 * dispatchInternal's case 10904.
 */
package app.ui;

public class DoubleBinaryOp implements DoubleCombiner {
    private Object dispatchInternal(int methodId, Object... message) {
        return switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10904 -> MathUtils3.compute((Double) message[0], (Double) message[1]);
            default -> null;
        };
    }

    @Override
    public double combine(double first, double second) {
        // The doubles are boxed into the Object array as Double, and the boxed result is unboxed
        // on return.
        return (double) dispatchInternal(1088552, first, second);
    }

    @Override
    public Object dispatch(int processorReg, Object... stateArray) {
        return dispatchInternal(processorReg, stateArray);
    }
}
