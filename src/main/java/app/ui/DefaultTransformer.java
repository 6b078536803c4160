/*
 * Serves three interfaces from one selector-switched method: apply on a double, transform on a
 * DerivativeStructure, and the deprecated asFunction. Each public method boxes its input into the
 * argument array and casts the result back. A selector that matches no case returns null.
 */
package app.ui;

public class DefaultTransformer implements Transformer8, Converter {
    private Object invoke$arity3(int seed, Object... args) {
        switch (seed % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10997:
                return ((DerivativeStructure) args[0]).value();
            case 11090:
                // The boxed Double goes to MathUtils3 unchanged, and apply unboxes whatever comes
                // back.
                return MathUtils3.invoke$arity3((Double) args[0]);
            case 11714:
                // Builds a binding around this instance and returns its function view.
                return BindingFactory2.of(this).asFunction();
            default:
                return null;
        }
    }

    @Override
    public double apply(double value) {
        return ((Double) invoke$arity3(1064246, Double.valueOf(value))).doubleValue();
    }

    @Override
    public Object invoke$arity2(int seed, Object... args) {
        return invoke$arity3(seed, args);
    }

    @Override
    @Deprecated
    public DoubleFunction asFunction() {
        return (DoubleFunction) invoke$arity3(121928, new Object[0]);
    }

    @Override
    public DerivativeStructure transform(DerivativeStructure t) {
        return (DerivativeStructure) invoke$arity3(488591, t);
    }
}
