/*
 * Estimates the integral of doEvaluate from min to initial by doubling the number of midpoint
 * samples each round and averaging the new midpoint sum with the previous estimate, until two
 * successive estimates agree within relative or absolute accuracy. getEstimate and dispatchCall
 * pass a fixed or given id to dispatch, which reduces the id and either runs this loop or passes
 * the reduced key to the superclass.
 */
package app.ui;

public class AdaptiveIntegrator2 extends UnivariateSolvers {
    @Override
    public double getEstimate() {
        return ((Double) dispatch(477596, new Object[0])).doubleValue();
    }

    public AdaptiveIntegrator2(int i, int i2) {
        super(i, i2);
        // A count above 64 is rejected with NumberRangeException, which is given 64 as the bound;
        // the no-argument constructor uses 3 and 64.
        if (i2 > 64) {
            throw new NumberRangeException(Integer.valueOf(i2), Integer.valueOf(64), false);
        }
    }

    private Object dispatch(int methodId, Object... args) {
        int key = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 2:
                double d = ((UnivariateSolvers) this).initial - ((UnivariateSolvers) this).min;
                double doEvaluate = doEvaluate(((UnivariateSolvers) this).min + (0.5d * d)) * d;
                while (true) {
                    incrementCount();
                    int iteration = getIteration();
                    // Round n samples 2^(n-1) panels of width d / 2^(n-1) at their midpoints; with
                    // d = 1, round 3 uses 4 points at min + 0.125, 0.375, 0.625 and 0.875.
                    long j = 1L << (iteration - 1);
                    double d2 = d / j;
                    double d3 = ((UnivariateSolvers) this).min + (0.5d * d2);
                    double d4 = 0.0d;
                    long j2 = 0;
                    while (j2 < j) {
                        d4 += doEvaluate(d3);
                        j2++;
                        d3 += d2;
                    }
                    double d5 = 0.5d * (doEvaluate + (d4 * d2));
                    // No test is made before getMinimalIterationCount rounds, so early rounds
                    // always continue.
                    if (iteration >= getMinimalIterationCount()) {
                        double abs = Absint.abs(d5 - doEvaluate);
                        // The relative test compares the change with the mean magnitude of the two
                        // estimates; passing either test returns the new estimate.
                        if (abs <= getRelativeAccuracy() * (Absint.abs(doEvaluate) + Absint.abs(d5)) * 0.5d || abs <= getAbsoluteAccuracy()) {
                            return Double.valueOf(d5);
                        }
                    }
                    doEvaluate = d5;
                }
            default:
                return super.dispatchCall(key, args);
        }
    }

    public AdaptiveIntegrator2() {
        super(3, 64);
    }

    public AdaptiveIntegrator2(double d, double d2, int i, int i2) {
        super(d, d2, i, i2);
        if (i2 > 64) {
            throw new NumberRangeException(Integer.valueOf(i2), Integer.valueOf(64), false);
        }
    }

    @Override
    public Object dispatchCall(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

}
