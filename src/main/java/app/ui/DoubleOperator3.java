/*
 * Operator whose transform, evaluate and asFunction calls all go through one keyed switch. The
 * reachable cases return the input expression unchanged, return the given double unchanged, or
 * build a new DoubleConstant of 1.0.
 */
package app.ui;

public class DoubleOperator3
implements Transformer8,
Converter {
    // Runs the operation picked by the code modulo the runtime key.
    private Object dispatchInternal(int channels, Object ... args) {
        // A remainder that matches no case gives null. evaluate then unboxes that null and throws
        // NullPointerException, while transform and asFunction pass the null on.
        switch (channels % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 10997: {
                ExpressionInput input = (ExpressionInput)args[0];
                return input;
            }
            case 11090: {
                double a = (Double)args[0];
                return a;
            }
            case 11714: {
                DoubleConstant doubleConstant = new DoubleConstant(1.0);
                return doubleConstant;
            }
        }
        return null;
    }

    @Override
    public ExpressionInput transform(ExpressionInput input) {
        return (ExpressionInput)this.dispatchInternal(427361, input);
    }

    @Override
    public double evaluate(double d) {
        return (Double)this.dispatchInternal(525422, d);
    }

    @Override
    public Object dispatch(int channels, Object ... args) {
        return this.dispatchInternal(channels, args);
    }

    @Deprecated
    @Override
    public ScalarFunction asFunction() {
        return (ScalarFunction)this.dispatchInternal(562784, new Object[0]);
    }
}
