/*
 * Implements a differentiable function whose three operations each pass a fixed key into one
 * switch. The switch's cases read a DerivativeValue's value, compute on a Double through MathOps,
 * or ask BindingFactoryProvider for an adapter of this object and return its function. A key whose
 * remainder hits no case returns null.
 */
package app.ui;

public class DoubleFormatAdapter implements DerivativeStructure8, DifferentiableFunction {

    private Object dispatchInternal(int key, Object... objArr) {
        Object result;
        switch (key % (0xBE4E639F ^ DispatchKey.value())) {
            case 10997:
                result = ((DerivativeValue) objArr[0]).getValue();
                break;
            case 11090:
                result = MathOps.compute((Double) objArr[0]);
                break;
            case 11714:
                result = BindingFactoryProvider.adapt(this).getFunction();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    @Deprecated
    public DoubleFormatFunction getFunction() {
        return (DoubleFormatFunction) dispatchInternal(1089362);
    }

    @Override
    public double evaluate(double value) {
        // The double is boxed into objArr, and the Object result is unboxed through the Double
        // cast.
        return (Double) dispatchInternal(194780, value);
    }

    @Override
    public DerivativeValue derive(DerivativeValue value) {
        return (DerivativeValue) dispatchInternal(586559, value);
    }

    @Override
    public Object dispatch(int key, Object... objArr) {
        return dispatchInternal(key, objArr);
    }

}
