/*
 * Computes reciprocals of doubles and DerivativeStructure values. Each public method routes a
 * fixed code through dispatchInternal, whose reduced key selects one of three cases:
 * DerivativeStructure.reciprocal, 1.0 divided by the double, or a function built by
 * BindingFactory2.
 */
package app.ui;

public class Reciprocal implements Transformer8, LegacyMarker {

    private Object dispatchInternal(int operation, Object... args) {
        Object result = null;
        int dispatchKey = operation % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (dispatchKey) {
            case 10997:
                result = ((DerivativeStructure) args[0]).reciprocal();
                break;
            case 11090:
                // This is plain floating-point division, so 1.0/0.0 gives Infinity and 1.0/-0.0
                // gives -Infinity rather than throwing.
                result = Double.valueOf(1.0d / ((Double) args[0]).doubleValue());
                break;
            case 11714:
                result = BindingFactory2.bind(this).toFunction();
                break;
        }
        return result;
    }

    @Override
    public DerivativeStructure reciprocal(DerivativeStructure x) {
        return (DerivativeStructure) dispatchInternal(855971, x);
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchInternal(operation, args);
    }

    @Override
    public double reciprocal(double x) {
        // Boxes x to fit the Object varargs, then unboxes the Double result.
        return ((Double) dispatchInternal(366224, Double.valueOf(x))).doubleValue();
    }

    @Override
    @Deprecated
    public DoubleFunction toFunction() {
        // Passes an empty array because the binding case reads no arguments.
        return (DoubleFunction) dispatchInternal(379094, new Object[0]);
    }
}
