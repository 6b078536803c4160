/*
 * Holds two one-argument functions, one per axis, both built from the same pair of bias values,
 * and exposes them through a switch-based dispatcher. evaluateX and evaluateY each box their value
 * into an array and pass it to dispatch with a fixed id. The case that runs depends on that id
 * reduced modulo a key computed at runtime.
 */
package app.ui;

public class DualCurveEvaluator implements CurveEvaluator {

    public final DoubleFunction xEvaluator;

    public final DoubleFunction yEvaluator;

    public DualCurveEvaluator(double xCurveBias, double yCurveBias) {

        // Both functions receive both biases in the same order; only their types differ.
        xEvaluator = new BoundedLogistic(xCurveBias, yCurveBias);
        yEvaluator = new UniformDistribution2(xCurveBias, yCurveBias);

    }

    // Selects the operation by id modulo a key computed at runtime.
    private java.lang.Object dispatch(int i, java.lang.Object... args) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 10935: {
                double x = (double) args[0];
                return xEvaluator.evaluate(x);
            }
            case 11687: {
                double x = (double) args[0];
                return yEvaluator.evaluate(x);
            }
            // Ids that reduce to no case return null, and the double casts in evaluateX and
            // evaluateY then fail to unbox it with a NullPointerException.
            default: {
                break;
            }
        }
        return null;
    }

    @Override
    public double evaluateX(double value) {
        Object result = dispatch(23181, new Object[]{value});
        return (double) result;
    }

    @Override
    public double evaluateY(double value) {
        Object result = dispatch(1052597, new Object[]{value});
        return (double) result;
    }

    @Override
    public java.lang.Object dispatchCall(int id, java.lang.Object... args) {
        return dispatch(id, args);
    }
}
