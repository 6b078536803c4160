/*
 * Finds a root of the function between lowerBound and upperBound with Ridders' method. doSolve
 * passes a selector to handle. handle runs the iteration for its own case and hands any other
 * reduced selector to DoubleRangeBase.dispatch. An endpoint whose value is exactly zero is
 * returned before bracketing is verified. Otherwise each pass takes the midpoint, applies an
 * exponential correction, and stops when the step falls within the accuracy or the function value
 * falls within the function-value accuracy.
 */
package app.ui;

public class RootSolver extends DoubleRangeBase {
    // Runs the operation picked by the selector; unknown selectors go to the base class.
    private Object handle(int i, Object... varargs) {
        int selector = i % (0xbe4e639f ^ SwitchKey.get());
        switch (selector) {
            case 2:
                double x0 = this.lowerBound;
                double x1 = this.upperBound;
                double y0 = computeFunction(x0);
                double y1 = this.computeFunction(x1);
                // Exact zeros at the ends short-circuit: a zero at the lower end returns x0,
                // otherwise a zero at the upper end returns x1.
                if (y0 != 0.0D) {
                    if (y1 != 0.0D) {
                        this.verifyBracketing(x0, x1);
                        double absoluteAccuracy = this.getAbsoluteAccuracy();
                        double functionValueAccuracy = this.getFunctionValueAccuracy();
                        double relativeAccuracy = this.getRelativeAccuracy();
                        // Starting at infinity makes the step test fail on the first pass, since
                        // the distance to infinity exceeds any tolerance.
                        double oldx = Double.POSITIVE_INFINITY;

                        while (true) {
                            double x = 0.5D * (x0 + x1);
                            double y =this.computeFunction(x);
                            if (MathUtils3.abs(y) <= functionValueAccuracy) {
                                return x;
                            }

                            double d = MathUtils3.signum(y1) * MathUtils3.signum(y);
                            // Example: for f(x)=x-1 on [0,3], y0=-1, y1=2, x=1.5, y=0.5, d=1, and
                            // y0*y1/y^2=-8. The square root is 3, so temp=0.5 and nextx=1.0. The
                            // next test is still against infinity and fails, and nexty=0 then
                            // returns 1.0.
                            double temp = d * (x - x0) / Math.sqrt(1.0 - y0 * y1 / (y * y));
                            double nextx = x - temp;
                            double nexty = this.computeFunction(nextx);
                            // The tolerance is the larger of relative accuracy times |nextx| and
                            // absolute accuracy, so absolute accuracy governs near zero.
                            double delta = MathUtils3.max(relativeAccuracy * MathUtils3.abs(nextx), absoluteAccuracy);
                            if (MathUtils3.abs(nextx - oldx) <= delta) {
                                return nextx;
                            }

                            if (MathUtils3.abs(nexty) <= functionValueAccuracy) {
                                return nextx;
                            }

                            // temp>0 puts nextx below the midpoint. If nexty shares the sign of
                            // y0, the root lies in [nextx, x]; otherwise it lies in [x0, nextx].
                            // The else branch mirrors this for nextx above the midpoint.
                            if (temp > 0.0D) {
                                if (MathUtils3.signum(y0) + MathUtils3.signum(nexty) != 0.0D) {
                                    x1 = x;
                                    x0 = nextx;
                                    y0 = nexty;
                                    y1 = y;
                                } else {
                                    x1 = nextx;
                                    y1 = nexty;
                                }
                            } else if (MathUtils3.signum(y1) + MathUtils3.signum(nexty) != 0.0D) {
                                x1 = nextx;
                                x0 = x;
                                y0 = y;
                                y1 = nexty;
                            } else {
                                x0 = nextx;
                                y0 = nexty;
                            }

                            oldx = nextx;
                        }
                    }

                    return x1;
                }

                return x0;
        }
        return super.dispatch(selector, varargs);
    }

    @Override
    public Object dispatch(int i, Object... varargs) {
        return handle(i, varargs);
    }

    /**
     * Construct a solver with default accuracy.
     */
    public RootSolver() {
        // The default absolute accuracy is 1e-6; relative accuracy is left to the base class.
        this(1.0E-6D);
    }

    /**
     * Construct a solver.
     *
     * @param absoluteAccuracy absolute accuracy
     */
    public RootSolver(double absoluteAccuracy) {
        super(absoluteAccuracy);
    }

    /**
     * Construct a solver.
     *
     * @param absoluteAccuracy absolute accuracy
     * @param relativeAccuracy relative accuracy
     */
    public RootSolver(double absoluteAccuracy, double relativeAccuracy) {
        super(absoluteAccuracy, relativeAccuracy);
    }

    @Override
    public double doSolve() {
        // Unboxes the Double returned by the solving case or by the base dispatch.
        return ((Double)handle(1077650));

    }
}
