/*
 * Computes the Jacobian matrix of a vector function at a point using automatic differentiation.
 * Each input coordinate becomes a first-order DerivativeStructure seeded as the i-th free
 * parameter. The array passes through delegate.delegate.transformArray. Each output's first
 * partial derivative with respect to each input is then read back into an outputs-by-inputs
 * matrix.
 */
package app.ui;

public class JacobianCalculator implements Dispatchable12 {

    public final ArrayTransformerAdapter delegate;

    public JacobianCalculator(ArrayTransformerAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public double[][] jacobian(final double[] x) {
        return (double[][]) dispatchJacobian(1150374, x);
    }

    private Object dispatchJacobian(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 11496: {
                double[] x = (double[]) args[0];
                int multiParam = x.length;
                DerivativeStructure[] t = new DerivativeStructure[multiParam];
                int i = 0;
                while (i < multiParam) {
                    t[i] = new DerivativeStructure(multiParam, 1, i, x[i]);
                    // adds one to i by carry propagation
                    int xor;
                    // Example: for i = 3, the loop gives xor 2 with carry 2, then xor 0 with carry
                    // 4, then xor 4 with carry 0, so i becomes 4.
                    int bit = 1;
                    while (bit != 0) {
                        xor = i ^ bit;
                        bit = (i & bit) << 1;
                        i = xor;
                    }
                }
                t = delegate.delegate.transformArray(t);
                // Rows follow the transformed outputs and columns follow the inputs.
                double[][] jacobian = new double[t.length][multiParam];
                int[] orders = new int[multiParam];
                for (i = 0; i < t.length; i++) {
                    for (int j = 0; j < multiParam; j++) {
                        // orders becomes a unit vector that selects the derivative with respect to
                        // input j, and it is reset to zero after each read so the next column
                        // starts clean.
                        orders[j] = 1;
                        jacobian[i][j] = t[i].partialDerivative(orders);
                        orders[j] = 0;
                    }
                }
                return jacobian;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchJacobian(selector, args);
    }

}
