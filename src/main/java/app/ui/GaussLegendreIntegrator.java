/*
 * Integrates a function with a composite Gauss–Legendre rule of 2 to 5 points per subinterval on
 * [-1, 1]. The number of subintervals is refined until two successive estimates agree within the
 * accuracy limits. The constructor picks the shared node and weight tables. doSolve and pointAt
 * both route through dispatchPrivate: one case runs the refinement loop, and another computes a
 * single composite estimate for a given subinterval count. Which case runs depends on the
 * remainder of the call code by a divisor derived from RandomSource.nextInt3().
 */
package app.ui;

@Deprecated
public class GaussLegendreIntegrator extends UnivariateIntegratorBase {
    /**
     * Each weight table sums to 2, the length of [-1, 1]. Each node table is symmetric about 0
     * with matching weights, so odd functions integrate to exactly 0.
     */
    public static final double[] GAUSS2_WEIGHTS = {1.0, 1.0};
    public static final double[] GAUSS2_NODES = {-1.0 / MathUtils3.sqrt(3.0), 1.0 / Math.sqrt(3.0)};
    public static final double[] GAUSS3_WEIGHTS = {0.5555555555555556d, 0.8888888888888888d, 0.5555555555555556d};
    public static final double[] GAUSS3_NODES = {-Math.sqrt(0.6d), 0.0d, Math.sqrt(0.6d)};
    public static final double[] GAUSS4_NODES = {-Math.sqrt(((Math.sqrt(30.0d) * 2.0d) + 15.0d) / 35.0d), -Math.sqrt((15.0d - (Math.sqrt(30.0d) * 2.0d)) / 35.0d), Math.sqrt((15.0d - (Math.sqrt(30.0d) * 2.0d)) / 35.0d), Math.sqrt(((Math.sqrt(30.0d) * 2.0d) + 15.0d) / 35.0d)};
    public static final double[] GAUSS4_WEIGHTS = {(90.0d - (Math.sqrt(30.0d) * 5.0d)) / 180.0d, (90.0d + (Math.sqrt(30.0d) * 5.0d)) / 180.0d, (90.0d + (Math.sqrt(30.0d) * 5.0d)) / 180.0d, (90.0d - (Math.sqrt(30.0d) * 5.0d)) / 180.0d};
    public static final double[] GAUSS5_WEIGHTS = {(322.0d - (Math.sqrt(70.0d) * 13.0d)) / 900.0d, (322.0d + (Math.sqrt(70.0d) * 13.0d)) / 900.0d, 0.5688888888888889d, (322.0d + (Math.sqrt(70.0d) * 13.0d)) / 900.0d, (322.0d - (Math.sqrt(70.0d) * 13.0d)) / 900.0d};
    public static final double[] GAUSS5_NODES = {-Math.sqrt(((Math.sqrt(70.0d) * 2.0d) + 35.0d) / 63.0d), -Math.sqrt((35.0d - (Math.sqrt(70.0d) * 2.0d)) / 63.0d), 0.0d, Math.sqrt((35.0d - (Math.sqrt(70.0d) * 2.0d)) / 63.0d), Math.sqrt(((Math.sqrt(70.0d) * 2.0d) + 35.0d) / 63.0d)};
    public final double[] nodes;
    public final double[] weights;

    public GaussLegendreIntegrator(int n, double relativeAccuracy, double absoluteAccuracy) {
        this(n, relativeAccuracy, absoluteAccuracy, 3, Integer.MAX_VALUE);
    }

    public GaussLegendreIntegrator(int n, double relativeAccuracy, double absoluteAccuracy, int minimalIterationCount, int maximalIterationCount) {
        super(relativeAccuracy, absoluteAccuracy, minimalIterationCount, maximalIterationCount);
        // The instance arrays are assigned by reference, so every integrator with the same n
        // shares one static table.
        switch (n) {
            case 2:
                this.nodes = GAUSS2_NODES;
                this.weights = GAUSS2_WEIGHTS;
                return;
            case 3:
                this.nodes = GAUSS3_NODES;
                this.weights = GAUSS3_WEIGHTS;
                return;
            case 4:
                this.nodes = GAUSS4_NODES;
                this.weights = GAUSS4_WEIGHTS;
                return;
            case 5:
                this.nodes = GAUSS5_NODES;
                this.weights = GAUSS5_WEIGHTS;
                return;
            default:
                // Any n outside 2..5 fails here, and the exception reports n together with the
                // bounds 2 and 5.
                throw new WrappedArgumentException(ErrorMessageFormats.N_POINTS_GAUSS_LEGENDRE_INTEGRATOR_NOT_SUPPORTED, Integer.valueOf(n), 2, 5);
        }
    }

    public GaussLegendreIntegrator(int n, int minimalIterationCount, int maximalIterationCount) {
        // Uses a relative accuracy of 1e-06 and an absolute accuracy of 1e-15.
        this(n, 1e-06, 1e-15, minimalIterationCount, maximalIterationCount);
    }

    @Override
    public double doSolve() {
        return ((Double) dispatchPrivate(134708)).doubleValue();
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        int code = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 2: {
                // Refines the stage count until two successive estimates agree.
                double oldt = pointAt(1);
                int n = 2;
                while (true) {
                    double t = pointAt(n);
                    double delta = MathUtils3.abs(t - oldt);
                    // The tolerance is the larger of the absolute accuracy and getRatio() times
                    // the mean magnitude of the two estimates. For oldt = 1.0, t = 1.2 and a ratio
                    // of 1e-6, that is max(absolute, 1.1e-6).
                    double limit = MathUtils3.max(getAbsoluteAccuracy(), getRatio() * (MathUtils3.abs(oldt) + MathUtils3.abs(t)) * 0.5d);
                    // Both the evaluation count and the tolerance must pass before t is returned,
                    // so agreement reached before getFirstIndex() still forces another round.
                    if (getEvaluations() + 1 >= getFirstIndex() && delta <= limit) {
                        return t;
                    }
                    // Scales n by 4 raised to clampRatio(delta / limit, 0.5 / nodes.length) and
                    // truncates the result to int.
                    int n2 = (int) (MathUtils3.pow(4.0d, MathUtils3.clampRatio(delta / limit, 0.5d / ((double) this.nodes.length))) * ((double) n));
                    // (n & 1) + (n | 1) equals n + 1 for both parities: n = 4 gives 0 + 5 and n =
                    // 5 gives 1 + 5. This guarantees n rises by at least one per pass.
                    int i2 = (n & 1) + (n | 1);
                    if (n2 <= i2) {
                        n2 = i2;
                    }
                    n = n2;
                    // Each unconverged pass counts one evaluation, and the getEvaluations() check
                    // above reads that count.
                    incrementEvaluations();
                    oldt = t;
                }
            }
            case 11: {
                int n3 = ((Integer) objArr[0]).intValue();
                // Splits [min, max] into n3 equal parts and maps each node from [-1, 1] onto a
                // part through its midpoint and half width. For min = 0, max = 2 and n3 = 2, the
                // midpoints are 0.5 and 1.5 with a half width of 0.5.
                double step = (max - min) / ((double) n3);
                double halfStep = step / 2.0d;
                double x0 = min + halfStep;
                double sum = 0.0d;
                for (int i3 = 0; i3 < n3; i3++) {
                    int j = 0;
                    while (j < this.nodes.length) {
                        sum += this.weights[j] * computeObjectiveValue(x0 + (this.nodes[j] * halfStep));
                        // Same n + 1 identity as above, so every node is visited once.
                        j = (j & 1) + (j | 1);
                    }
                    x0 += step;
                }
                // Multiplying by halfStep rescales the [-1, 1] weights to the width of each
                // subinterval.
                return Double.valueOf(halfStep * sum);
            }
            default:
                return super.dispatch(code, objArr);
        }
    }

    private double pointAt(int index) {
        return ((Double) dispatchPrivate(269423, Integer.valueOf(index))).doubleValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
