/*
 * Holds one fixed double and combines it with the MathUtils3 functions in two calculations. Both
 * public methods route through a private selector switch, which dispatch also exposes directly.
 */
package app.ui;

public class DoubleOperand3 implements DoubleTransform {
    public final double value;

    private Object invoke(int selector, Object... args) {
        Object result = null;
        // The case is chosen by the selector's remainder modulo a value mixed with RandomSource,
        // and any other remainder yields null, which the unboxing public methods would turn into a
        // NullPointerException.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10935:
                // Transforms the argument first, then adds the stored value.
                result = Double.valueOf(this.value + MathUtils3.apply(((Double) args[0]).doubleValue()));
                break;
            case 11687:
                // Subtracts the stored value first, then transforms: the reverse order of the case
                // above.
                result = Double.valueOf(MathUtils3.applyAlt(((Double) args[0]).doubleValue() - this.value));
                break;
        }
        return result;
    }

    @Override // app.ui.DoubleTransform
    public double addTransformed(double x) {
        return ((Double) invoke(770187, Double.valueOf(x))).doubleValue();
    }

    @Override // app.ui.DoubleTransform
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }

    @Override // app.ui.DoubleTransform
    public double transformDifference(double time) {
        return ((Double) invoke(36179, Double.valueOf(time))).doubleValue();
    }

    public DoubleOperand3(double value) {
        this.value = value;
    }
}
