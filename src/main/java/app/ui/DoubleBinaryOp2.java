/*
 * Implements DoubleCombiner by boxing both operands and routing them through dispatchLocal, whose
 * matching case passes them to MathUtils3.power. combine then unboxes the Double that comes back.
 */
package app.ui;

public class DoubleBinaryOp2 implements DoubleCombiner {
    @Override
    public double combine(double d1, double d2) {
        // If the selector matches no case, dispatchLocal returns null and this unboxing throws
        // NullPointerException.
        return (Double) dispatchLocal(59888, d1, d2);
    }

    @Override
    public Object dispatch(int magicNumber, Object... x) {
        return dispatchLocal(magicNumber, x);
    }

    // The selector is reduced by a runtime key before picking the operation.
    private Object dispatchLocal(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10904:
                Double component1 = (Double) args[0];
                Double component2 = (Double) args[1];
                return MathUtils3.power(component1, component2);
        }
        return null;
    }
}
