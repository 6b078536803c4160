/*
 * VectorOperation whose distance compares cumulative sums of two vectors rather than their single
 * elements. It is reachable directly or through dispatch.
 */
package app.ui;

public class L1Discrepancy implements VectorOperation {
    public static final long SEED = -5406732779747414922L;

    private Object dispatchImpl(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11902:
                return distance((double[]) args[0], (double[]) args[1]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }

    // Sums the absolute values of the running differences between x and y.
    @Override
    public double distance(double[] x, double[] y) {
        // This check runs before summing, and the loop then indexes y using x's length.
        UiHelper.compareDoubleArrays(x, y);
        double total = 0.0;
        double prefixDelta = 0.0;

        for (int i = 0; i < x.length; i++) {
            // Example: x = {1, 0} and y = {0, 1} give prefix deltas of 1 and then 0, so the result
            // is 1, while summing elementwise differences would give 2.
            prefixDelta = prefixDelta + x[i] - y[i];
            total = total + MathUtils3.abs(prefixDelta);
        }

        return total;
    }
}
