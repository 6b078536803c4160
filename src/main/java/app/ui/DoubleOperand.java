/*
 * Holds a fixed double and uses it with a DerivativeStructure or a plain double, or turns itself
 * into a DoubleFunction. Each public method sends a selector and arguments through
 * dispatchInternal, and any remainder without a case gives null.
 */
package app.ui;

public class DoubleOperand implements DoubleOperator, Converter {
    public final double value;

    public DoubleOperand(double x) {
        this.value = x;
    }

    private Object dispatchInternal(int selector, Object... args) {
        Object result;
        switch(selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 10997: {
                // Evaluates the given structure at the stored value.
                result = ((DerivativeStructure)args[0]).valueAt(this.value);
                break;
            }
            case 11090: {
                // Passes the argument first and the stored value second to MathUtils3.pow.
                result = MathUtils3.pow(((Double)args[0]), this.value);
                break;
            }
            case 11714: {
                result = BindingFactory2.from(this).toFunction();
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    @Override
    public DerivativeStructure apply(DerivativeStructure t) {
        return (DerivativeStructure)this.dispatchInternal(794741, new Object[]{t});
    }

    @Override
    public double apply(double x) {
        // The primitive argument is boxed to a Double for the Object array, and the result is
        // unboxed on return.
        return (double)(((Double)this.dispatchInternal(158042, new Object[]{x})));
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchInternal(selector, args);
    }

    @Override
    @Deprecated
    public DoubleFunction toFunction() {
        return (DoubleFunction)this.dispatchInternal(599522, new Object[0]);
    }
}
