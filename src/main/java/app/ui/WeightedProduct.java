/*
 * Evaluates a weighted form along a line. The base coefficients are shifted by the weights times
 * x, transformed by the base, and then dotted with the weights.
 */
package app.ui;

public class WeightedProduct implements DoubleFunction {
    public final WeightedBase base;
    public final double[] weights;

    public WeightedProduct(WeightedBase base, double[] weights) {
        this.base = base;
        this.weights = weights;
    }

    @Override
    public double apply(double x) {
        return ((Double) dispatch(623390, Double.valueOf(x))).doubleValue();
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 11090: {
                double x1 = ((Double) args[0]).doubleValue();
                // The clone keeps base.coefficients unchanged across calls. weights must be at
                // least as long as the coefficients, or indexing throws.
                double[] q = (double[]) this.base.coefficients.clone();
                for (int i = 0; i < q.length; i++) {
                    q[i] = q[i] + (this.weights[i] * x1);
                }
                q = this.base.transform(q);
                double y = 0.0d;
                // The loop runs over the transformed length. For example, weights {1,2} and
                // transformed q {3,4} give y = 3*1 + 4*2 = 11.
                for (int i2 = 0; i2 < q.length; i2++) {
                    y += q[i2] * this.weights[i2];
                }
                return Double.valueOf(y);
            }
        }
        return null;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
