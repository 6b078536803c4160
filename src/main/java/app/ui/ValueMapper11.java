/*
 * Serves as both a Transformer8 and a Converter, routing every interface method through
 * dispatchInternal. Its branches read the value out of a DerivativeValue, apply MathUtils3.compute
 * to a boxed Double, or build a binding from this object with BindingFactory2 and return its
 * function. Any other reduced code yields null.
 */
package app.ui;

public class ValueMapper11 implements Transformer8, Converter {
    private Object dispatchInternal(int _instruction, Object... _args) {
        int selector = _instruction % (0xBE4E639F ^ RandomSource.nextInt3());
        if (selector != 10997) {
            if (selector != 11090) {
                if (selector == 11714) {
                    return BindingFactory2.create(this).getFunction();
                }
            } else {
                // The argument arrives as a Double, because evaluate's double is boxed into the
                // varargs array.
                return MathUtils3.compute(((Double) _args[0]));
            }
        } else {
            return ((DerivativeValue) _args[0]).getValue();
        }
        return null;
    }

    @Override
    public DerivativeValue transform(DerivativeValue derivative) {
        return (DerivativeValue) this.dispatchInternal(280409, derivative);
    }

    @Override
    public double evaluate(double x) {
        return (Double) this.dispatchInternal(1015262, x);
    }

    @Override
    public Object dispatch(int _instruction, Object... _args) {
        return this.dispatchInternal(_instruction, _args);
    }

    @Override
    @Deprecated
    public RealFunction getFunction() {
        return (RealFunction) this.dispatchInternal(526046);
    }
}
