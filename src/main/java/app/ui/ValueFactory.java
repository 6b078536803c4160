/*
 * Provides conversion, transformation and function lookup through dispatchCall. Its cases resolve
 * an ExpressionInput, evaluate a Double with DoubleOps, or create a new DefaultValueFunction on
 * each call.
 */
package app.ui;

public class ValueFactory implements Transformer8, Converter {

    private Object dispatchCall(int methodId, Object... args) {
        // the call id is reduced modulo a key computed at runtime
        int actualId = methodId % (0xbe4e639f ^ DispatchSeed.seed());
        switch (actualId) {
            case 10997: {
                return ((ExpressionInput) args[0]).resolve();
            }
            case 11090: {
                return DoubleOps.evaluate((Double) args[0]);
            }
            case 11714: {
                return new DefaultValueFunction();
            }
            // Ids that match no case yield null rather than an error.
            default:
                return null;
        }
    }

    @Override
    public double convert(double value) {
        // The primitive argument is boxed into the varargs array as a Double.
        return (double) dispatchCall(647882, value);
    }

    @Deprecated
    @Override
    public ValueFunction getFunction() {
        return (ValueFunction) dispatchCall(134174);
    }

    @Override
    public ExpressionInput transform(ExpressionInput expr) {
        return (ExpressionInput) dispatchCall(170195, expr);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchCall(methodId, args);
    }
}
