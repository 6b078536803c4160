/*
 * Applies MathUtils3.compute to a double: apply boxes the argument, dispatchImpl unboxes it,
 * computes and boxes the result, and apply unboxes it again.
 */
package app.ui;

public class DoubleOperator2 implements DoubleFunction {

    @Override
    public double apply(double target) {
        // A null from the default branch would make this unboxing cast throw NullPointerException.
        return (Double)this.dispatchImpl(231518, new Object[]{ Double.valueOf(target) });
    }

    private Object dispatchImpl(int avoidSameTwice, Object... paramsStack) {
        double target;
        switch(avoidSameTwice % (0xbe4e639f^RandomSource.nextInt3())) {
            case 11090:
                target = MathUtils3.compute(((Double)paramsStack[0]).doubleValue());
                break;
            default:
                return null;
        }

        return Double.valueOf(target);
    }

    @Override
    public Object dispatch(int curSum, Object... args) {
        return dispatchImpl(curSum, args);
    }
}
