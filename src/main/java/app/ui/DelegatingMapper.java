/*
 * Dispatches three operations by key: unwrapping a DerivativeValue with getValue, passing a double
 * through MathUtils3.apply, and building a binding from this object with BindingFactory2 to return
 * its derivative.
 */
package app.ui;

public class DelegatingMapper implements Transformer8, Converter {

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 10997:
                return ((DerivativeValue) objArr[0]).getValue();
            case 11090:
                return MathUtils3.apply(((Double) objArr[0]).doubleValue());
            case 11714:
                return BindingFactory2.create(this).derivative();
            // Unmatched keys return null rather than delegating anywhere.
            default:
                return null;
        }
    }

    @Override
    public DerivativeValue compose(DerivativeValue x) {
        return (DerivativeValue) handle(684527, x);
    }

    @Override
    public double applyAsDouble(double v) {
        return ((Double) handle(709112, Double.valueOf(v))).doubleValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    @Deprecated
    public RealFunction derivative() {
        return (RealFunction) handle(342356, new Object[0]);
    }
}
