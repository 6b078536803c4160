package app.ui;

public class DoubleConverter4 implements Transformer8, Converter {
    // Selects the operation from the opcode modulo a runtime key
    private Object dispatchInternal(int a, Object... in) {
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10997:
                DerivativeValue x = (DerivativeValue) in[0];
                return x.transform();
            case 11090:
                Double d = (Double) in[0];
                return MathUtil.evaluate(d);
            case 11714:
                return BindingFactory2.createFor(this).toDoubleFunction();
            default:
                return null;
        }
    }

    @Override
    public DerivativeValue apply(DerivativeValue x) {
        return (DerivativeValue) dispatchInternal(206933, x);
    }

    @Override
    public double apply(double d) {
        // The double is boxed for the Object-only dispatcher and the result unboxed again, so a
        // null result would throw NullPointerException here.
        return ((Double) dispatchInternal(439700, Double.valueOf(d))).doubleValue();
    }

    @Override
    public Object dispatch(int a, Object... in) {
        return dispatchInternal(a, in);
    }

    @Override
    @Deprecated
    public ScalarFunction toDoubleFunction() {
        return (ScalarFunction) dispatchInternal(930164, new Object[0]);
    }
}
