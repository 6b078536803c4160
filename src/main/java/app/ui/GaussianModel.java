/*
 * Computes a three-parameter function of x and its three-entry gradient. evaluate and gradient
 * both check params with validate, then call GaussianMath.expTerm with x minus params[1] and
 * 1/(2·params[2]²). All calls route through dispatchCompute, which chooses its case from the key
 * modulo a runtime value.
 */
package app.ui;

public class GaussianModel implements Evaluator {
    @Override
    public double evaluate(double x, double... params) {
        return (Double) dispatchCompute(121677, new Object[]{x, params});
    }

    @Override
    public double[] gradient(double x, double... params) {
        return (double[]) dispatchCompute(587354, new Object[]{x, params});
    }

    private void validate(double[] params) {
        dispatchCompute(244922, new Object[]{params});
    }

    private Object dispatchCompute(int callSiteId, Object... args) {
        Object result = null;
        switch (callSiteId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Checks null, then a length of exactly 3, then a strictly positive params[2],
            // throwing on the first rule broken.
            case 2: // validate(double[])
                double[] params = (double[]) args[0];
                if (params == null) {
                    throw new NullArgumentException();
                }
                if (params.length != 3) {
                    throw new DimensionMismatchException(params.length, 3);
                }
                // Rejecting zero keeps 1/(2·params[2]²) and the later division by params[2]
                // finite, and negative widths are refused as well.
                if (params[2] <= 0.0) {
                    throw new NotStrictlyPositiveException(Double.valueOf(params[2]));
                }
                break;
            case 11463: // evaluate(double, double[])
                double x_eval = (Double) args[0];
                double[] p_eval = (double[]) args[1];
                validate(p_eval);
                result = GaussianMath.expTerm(x_eval - p_eval[1], p_eval[0], 1.0 / (2.0 * p_eval[2] * p_eval[2]));
                break;
            case 11792: // gradient(double, double[])
                double x_grad = (Double) args[0];
                double[] p_grad = (double[]) args[1];
                validate(p_grad);
                double g0 = p_grad[0];
                double g1 = x_grad - p_grad[1];
                double g2 = p_grad[2];
                // term1 is 1/(2·params[2]²), the same factor evaluate passes to expTerm.
                double term1 = 1.0 / (g2 * 2.0 * g2);
                // val is computed with a multiplier of 1.0, so grad0 rescales it by params[0] for
                // the other two entries.
                double val = GaussianMath.expTerm(g1, 1.0, term1);
                double grad0 = g0 * val;
                // 2·term1·g1 equals g1/params[2]²; with params {2, 0, 1} and x = 1, term1 is 0.5,
                // g1 is 1 and grad1 is 2·val.
                double grad1 = grad0 * 2.0 * term1 * g1;
                // The entries follow the order of the three params; in the example above the last
                // is 1·2·val/1, also 2·val.
                result = new double[]{val, grad1, (g1 * grad1) / g2};
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int callSiteId, Object... args) {
        return dispatchCompute(callSiteId, args);
    }
}
