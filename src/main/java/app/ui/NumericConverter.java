/*
 * Implements Transformer8 and Converter through one dispatch method. convertValue maps a double
 * with MathUtils3.mapValue, transform's branch returns the structure's getValue(), and the
 * deprecated asFunction wraps this object with BindingFactory2. Each public method passes its
 * arguments as an array and casts the result.
 */
package app.ui;

public class NumericConverter implements Transformer8, Converter {
    private Object dispatchCase(int caseId, Object[] args) {
        switch (caseId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11090:
                return MathUtils3.mapValue((Double) args[0]);
            case 11714:
                return BindingFactory2.wrap(this).asFunction();
            case 10997:
                DerivativeStructure arg = (DerivativeStructure) args[0];
                return arg.getValue();
        }
        return null;
    }

    @Override
    public DerivativeStructure transform(DerivativeStructure arg) {
        return (DerivativeStructure) dispatchCase(1125383, new Object[]{arg});
    }

    @Override
    public double convertValue(double value) {
        // Unboxes the result, so a remainder that matches no branch returns null and throws
        // NullPointerException here.
        return ((Double) dispatchCase(770342, new Object[]{value})).doubleValue();
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return dispatchCase(caseId, args);
    }

    @Deprecated
    @Override
    public DoubleFunction asFunction() {
        return (DoubleFunction) dispatchCase(991394, new Object[0]);
    }
}
