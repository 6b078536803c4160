/*
 * Finds a root by secant iteration on the interval from lowerBound to upperBound, using the
 * function evaluated by computeValue. The default constructor uses an absolute accuracy of 1.0e-6.
 * solve goes through the call-id switch: 342890 mod 12246 is 2, which selects the solver case.
 */
package app.ui;

public class BrentSolver2 extends DoubleRangeBase {

  public BrentSolver2() {
    this(1.0e-6);
  }

  public BrentSolver2(final double absoluteAccuracy) {
    super(absoluteAccuracy);
  }

    public BrentSolver2(final double relativeAccuracy,
                        final double absoluteAccuracy) {
        super(relativeAccuracy, absoluteAccuracy);
    }

    private Object handle(int callId, Object... args) {
        // call ids are matched modulo 12246
        int id = callId % 12246;
        switch (id) {
            case 2: {
                double x0 = lowerBound;
                double x1 = upperBound;
                double f0 = computeValue(x0);
                double f1 = computeValue(x1);
                // A zero at an endpoint is returned directly: a zero f0 returns lowerBound, and a
                // zero f1 returns upperBound.
                if (f0 != 0.0) {
                    if (f1 != 0.0) {
                        verifyInterval(x0, x1);
                        double functionAccuracy = getFunctionValueAccuracy();
                        double absoluteAccuracy = getAbsoluteAccuracy();
                        double relativeAccuracy = getRelativeAccuracy();
                        // secant iteration until the step or the function value is small enough
                        do {
                            double previousF = f0;
                            f0 = f1;
                            double previousX = x0;
                            x0 = x1;
                            // Secant step through the two latest points. For example, with
                            // previous point (1, -1) and current point (2, 2), x1 = 2 - 1*2/3 ≈
                            // 1.333.
                            x1 = x0 - (x0 - previousX) * f0 / (f0 - previousF);
                            f1 = computeValue(x1);
                            if (f1 == 0.0) {
                                x0 = x1;
                                return x0;
                            }
                            // A function value within the function-value accuracy ends the search
                            // early at the new point.
                            if (MathUtil.abs(f1) <= functionAccuracy) {
                                x0 = x1;
                                return x0;
                            }
                        } while (!(MathUtil.abs(x1 - x0) < MathUtil.max(relativeAccuracy * MathUtil.abs(x1), absoluteAccuracy)));
                        x0 = x1;
                    } else {
                        x0 = x1;
                    }
                }
                return x0;
            }
            default:
                // Other ids go to the base dispatcher, already reduced modulo 12246.
                return super.dispatch(id, args);
        }
    }

  @Override
  public final double solve()  {
        return (Double) handle(342890);
    }

  @Override
  public Object dispatch(int callId, Object... args) {
    return handle(callId, args);
  }
}
