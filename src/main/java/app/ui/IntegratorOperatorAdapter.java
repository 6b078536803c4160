/*
 * Forwards dimension queries and derivative computations to the delegate of a multistep
 * integrator, each going through the shared dispatch switch.
 */
package app.ui;

/**
 * Adapts an integrator's delegate to the {@link WindowOperator} interface.
 */
public class IntegratorOperatorAdapter implements WindowOperator {
    public final AbstractMultistepIntegrator integrator;

    public IntegratorOperatorAdapter(AbstractMultistepIntegrator integrator) {
        this.integrator = integrator;
    }

    // The opcode is reduced by a runtime key before it selects the operation.
    private Object dispatch(int opcode, Object... args) {
        Integer result = null;
        switch (opcode % (0xbe4e639f ^ DispatchKey.value())) {
            case 2986:
                // Only this case sets result; the derivative case leaves it null, so
                // computeDerivatives gets null back.
                result = integrator.delegate.queryDimension();
                break;
            case 11126:
                integrator.delegate.evaluate((Double) args[0], (double[]) args[1], (double[]) args[2]);
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public int getDimension() {
        // The returned Integer is unboxed, so a null from dispatch would throw
        // NullPointerException here.
        return (Integer) dispatch(162184);
    }

    @Override
    public void computeDerivatives(double t, double[] y, double[] yDot) {
        // The delegate receives t, y and yDot exactly as given; this method returns nothing
        // itself.
        dispatch(1223480, t, y, yDot);
    }

    @Override
    public Object callDispatch(int op, Object... args) {
        return dispatch(op, args);
    }
}
