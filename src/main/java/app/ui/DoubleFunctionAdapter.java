/*
 * Adapts a SegmentedIntegrator to DoubleTransform. applyAsDouble and dispatch both go through
 * runFunctionOperation, whose single case unboxes the Double argument and returns source.evaluate
 * of it.
 */
package app.ui;

/**
 * Adapter that exposes a SegmentedIntegrator as a DoubleTransform.
 */
public class DoubleFunctionAdapter implements DoubleTransform {
    public final SegmentedIntegrator source;

    public DoubleFunctionAdapter(SegmentedIntegrator source) {
        this.source = source;
    }

    private Object runFunctionOperation(int operation, Object... params) {
        switch (operation % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11090: {
                double d = (Double) params[0];
                return source.evaluate(d);
            }
            default:
                return null;
        }
    }

    @Override
    public double applyAsDouble(double d) {
        // The returned object is unboxed, so a code that falls to default and yields null throws
        // NullPointerException here.
        return (Double) runFunctionOperation(1113230, d);
    }

    @Override
    public Object dispatch(int operation, Object... params) {
        return runFunctionOperation(operation, params);
    }
}
