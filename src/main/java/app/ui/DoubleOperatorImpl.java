/*
 * Exposes MathUtils3.compute as a DoubleFunction. apply boxes its value and sends it through a
 * numbered dispatcher. The matching case calls compute and returns the result boxed, which apply
 * unboxes back to double.
 */
package app.ui;

public class DoubleOperatorImpl implements DoubleFunction {

    private Object dispatchApply(int i, Object... os) {
        switch (i % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 11090:
                return MathUtils3.compute((double) os[0]);
            // Any other remainder returns null. Unboxing that null in apply would throw.
            default:
                return null;
        }
    }

    @Override
    public double apply(double value) {
        return (double) dispatchApply(145796, value);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchApply(i, os);
    }
}
