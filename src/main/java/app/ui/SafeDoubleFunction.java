/*
 * Wraps GaussianModel evaluation so that single values and value arrays are computed by the
 * superclass and replaced by infinities when that fails. The public evaluate methods pack their
 * arguments and go through the keyed switch, and unmatched keys go to GaussianModel's dispatch
 * with the reduced key.
 */
package app.ui;

import app.ui.WrappedArgumentException;

/**
 * Turns WrappedArgumentException failures from GaussianModel evaluation into positive infinity instead of
 * an exception. Other exceptions still propagate.
 */
public class SafeDoubleFunction extends GaussianModel {
    public final DoubleFunctionSource delegate;

    public SafeDoubleFunction(DoubleFunctionSource doubleFunctionSource) {
        this.delegate = doubleFunctionSource;
    }

    // Selects the operation by call key, reduced modulo a runtime-derived divisor.
    private Object route(int i, Object[] objArr) {
        Object valueOf;
        int caseKey = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseKey) {
            case 11463:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                double[] dArr = (double[]) objArr[1];
                // Default result, left in place when super.evaluateValue throws
                // WrappedArgumentException.
                valueOf = Double.valueOf(Double.POSITIVE_INFINITY);
                try {
                    valueOf = Double.valueOf(super.evaluateValue(doubleValue, dArr));
                    break;
                } catch (WrappedArgumentException ignored) {
                }
                break;
            case 11792:
                double doubleValue2 = ((Double) objArr[0]).doubleValue();
                double[] dArr2 = (double[]) objArr[1];
                // The fallback array always has three elements, whatever length the normal result
                // has.
                double[] dArr3 = new double[]{Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY};
                try {
                    // On success the array from GaussianModel is returned as is, and dArr3 is
                    // discarded.
                    valueOf = super.evaluateValues(doubleValue2, dArr2);
                    break;
                } catch (WrappedArgumentException ignored) {
                    valueOf = dArr3;
                    break;
                }
            default:
                // Unmatched keys go to the parent with the reduced caseKey rather than i.
                return super.dispatch(caseKey, objArr);
        }
        return valueOf;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override
    public double evaluateValue(double d, double... dArr) {
        // The double is boxed into objArr[0] and the varargs array is placed in objArr[1],
        // matching the casts in the cases.
        return ((Double) route(305367, new Object[]{Double.valueOf(d), dArr})).doubleValue();
    }

    @Override
    public double[] evaluateValues(double d, double... dArr) {
        return (double[]) route(673076, new Object[]{Double.valueOf(d), dArr});
    }
}
