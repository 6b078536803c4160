/*
 * Holds a fixed offset v and computes two functions of a double: v minus MathUtils3.exp of the
 * negated input, and the negated MathUtils3.log of v minus the input.
 */
package app.ui;

public class DoubleOperand2 implements DoubleOperation {
    public final double v;

    public DoubleOperand2(double v) {
        this.v = v;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 10935:
                return Double.valueOf(this.v - MathUtils3.exp(-((Double) objArr[0]).doubleValue()));
            case 11687:
                // If exp and log are the natural pair, this case inverts the other one: y = v -
                // e^(-x) gives x = -ln(v - y). For example, v = 2 and x = 0 give y = 1, and -ln(2
                // - 1) = 0. Inputs must stay below v for the logarithm.
                return Double.valueOf(-MathUtils3.log(this.v - ((Double) objArr[0]).doubleValue()));
            default:
                return null;
        }
    }

    @Override
    public double applyAsDouble(double x) {
        return ((Double) handle(329331, Double.valueOf(x))).doubleValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public double evaluate(double x1) {
        return ((Double) handle(207623, Double.valueOf(x1))).doubleValue();
    }
}
