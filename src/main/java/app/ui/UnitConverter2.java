/*
 * Bridges two interfaces onto MathUtils3, DerivativeStructure and BindingFactory2 through one
 * dispatcher. Its cases compute MathUtils3.compute on a double, return the derivative of a
 * DerivativeStructure, and build a function from this object. convert, apply and the deprecated
 * toFunction all box their arguments into that dispatcher.
 */
package app.ui;

public class UnitConverter2 implements Transformer8, Converter {

    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10997:
                return ((DerivativeStructure) args[0]).getDerivative();
            case 11090:
                return Double.valueOf(MathUtils3.compute(((Double) args[0]).doubleValue()));
            case 11714:
                // No function is cached, so each call goes through BindingFactory2.create(this)
                // again.
                return BindingFactory2.create(this).toFunction();
        }
        return null;
    }

    @Override
    public double convert(double glucoseAsUnitsPerLiter) {
        return ((Double) dispatch(782588, Double.valueOf(glucoseAsUnitsPerLiter))).doubleValue();
    }

    @Override
    @Deprecated
    public DoubleFunction toFunction() {
        return (DoubleFunction) dispatch(1187330);
    }

    @Override
    public DerivativeStructure apply(DerivativeStructure arg) {
        return (DerivativeStructure) dispatch(243671, arg);
    }

    @Override
    public Object dispatchInternal(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
