/*
 * Connects a Transformer to a DifferentiableFunction by routing each method through one
 * code-reduced dispatcher. The cases either evaluate a DerivativeValue, compute a double through
 * MathOps, or wrap this object with FunctionAdapters to produce a RealFunction.
 */
package app.ui;

public class ModelTransformer implements Transformer, DifferentiableFunction {

    private Object dispatch(int code, Object... params) {
        Object result = null;
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 0x2AF5:
                result = ((DerivativeValue) params[0]).evaluate();
                break;
            case 0x2B52:
                result = MathOps.compute((Double) params[0]);
                break;
            case 0x2DC2:
                // Wraps this object and converts it, so each call builds a new RealFunction from
                // the wrapper.
                result = FunctionAdapters.wrap(this).toFunction();
                break;
        }
        return result;
    }
    @Override
    public Object invoke(int operationId, Object... params) { return dispatch(operationId, params); }

    @Override
    @Deprecated
    public RealFunction toFunction() { return (RealFunction) dispatch(0xD4246); }

    @Override
    public double convert(final double x) { return ((double) dispatch(0x121B92, x)); }

    @Override
    public DerivativeValue transform(DerivativeValue t)  {
        return (DerivativeValue) dispatch(0xE8E53, t);
    }
}
