/*
 * Implements DoubleMapFunction as an identity mapping: mapValue and mapAlternate both box their
 * argument, pass it through dispatchImpl and get the same number back.
 */
package app.ui;

public class DoubleMapper3 implements DoubleMapFunction {

    /* Returns the given value unchanged. */
    @Override
    public double mapValue(double doubleArg2) {
        // If the remainder matches neither case, dispatchImpl returns null, and unboxing that null
        // to double throws NullPointerException.
        return (Double)this.dispatchImpl(953877, doubleArg2);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return dispatchImpl(index, args);
    }

    private Object dispatchImpl(int index, Object... paramsStack) {
        double d;
        int caseIndex = index % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(caseIndex) {
            case 10935:
                d = ((Double)paramsStack[0]).doubleValue();
                break;
            case 11687:
                d = ((Double)paramsStack[0]).doubleValue();
                break;
            default:
                return null;
        }

        return Double.valueOf(d);
    }

    /* Returns the given value unchanged. */
    @Override
    public double mapAlternate(double doubleArg3) {
        return (Double)this.dispatchImpl(819923, doubleArg3);
    }
}
