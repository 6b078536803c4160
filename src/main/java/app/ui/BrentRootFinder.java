/*
 * Finds a root of the solver's function in [min, max]. doSolve returns min, max or start outright
 * when the function there is below the function-value accuracy. Otherwise it picks the side of
 * start that shows a sign change and hands it to interpolate. interpolate fits a parabola through
 * the bracket ends and a middle point and moves to that parabola's root. It falls back to
 * bisection when the step would barely shrink the bracket. Ids not handled here are passed to the
 * superclass.
 */
package app.ui;

public class BrentRootFinder extends UnivariateSolverBase {

    private double interpolate(double x0, double x1, double y0, double y1) {
        return (Double)dispatchInternal(636808, x0, x1, y0, y1);
    }

    private Object dispatchInternal(int id, Object... args) {
        int index = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 2: {
                double min = this.min;
                double max = this.max;
                double start = this.start;
                double functionValueAccuracy = getFunctionValueAccuracy();
                EventsHistoryServiceProxy.verifyInterval(min, start, max);
                double ret = min;
                double fMin = this.computeObjectiveValue(min);
                if (MathUtils3.abs(fMin) < functionValueAccuracy) {
                    ret = min;
                } else {
                    double fMax = this.computeObjectiveValue(max);
                    if (MathUtils3.abs(fMax) < functionValueAccuracy) {
                        ret = max;
                    } else {
                        double fStart = this.computeObjectiveValue(start);
                        if (MathUtils3.abs(fStart) < functionValueAccuracy) {
                            ret = start;
                        } else {
                            verifySequence(min, max);
                            // The left part is searched when f changes sign between min and start;
                            // otherwise the part from start to max is used.
                            if (AppUtils.hasSignChange(function, min, start)) {
                                ret = interpolate(min, start, fMin, fStart);
                            } else {
                                ret = interpolate(start, max, fStart, fMax);
                            }
                        }
                    }
                }
                return ret;
            }
            case 16: {
                double x0 = (Double)args[0];
                double x1 = (Double)args[1];
                double y0 = (Double)args[2];
                double y1 = (Double)args[3];
                double relativeAccuracy = getRelativeAccuracy();
                double absoluteAccuracy = getAbsoluteAccuracy();
                double functionValueAccuracy = getFunctionValueAccuracy();
                double x2 = (x0 + x1) * 0.50;
                double y2 = computeObjectiveValue(x2);
                double prevX = Double.POSITIVE_INFINITY;
                double x;
                while (true) {
                    double leftWidth = x2 - x0;
                    double value = (y2 - y0) / leftWidth;
                    double rightWidth = x1 - x2;
                    double width = x1 - x0;
                    double delt01 = (y1 - y2) / rightWidth;
                    // value and delt01 are the slopes of the left and right chords, and den is the
                    // second divided difference. The interpolating parabola around x2 is therefore
                    // y2 + num·(x−x2) + den·(x−x2)².
                    double den = (delt01 - value) / width;
                    double num = value + leftWidth * den;
                    double d = (num * num - 4.0 * y2 * den);
                    double num2 = -2.0 * y2;
                    // This is the rationalized quadratic formula. The + root is kept if isBetween
                    // accepts it inside the bracket; otherwise the − root is used.
                    x = x2 + (num2/(num + MathUtils3.sqrt(d)));
                    double x4 = x2 + (num2/(num - Math.sqrt(d)));
                    if (!isBetween(x0, x, x1)) {
                        x = x4;
                    }
                    double y = computeObjectiveValue(x);
                    // The tolerance is the larger of relative accuracy times |x| and absolute
                    // accuracy. For example, relative 1e-9 and absolute 1e-6 at x=100 give
                    // max(1e-7, 1e-6) = 1e-6.
                    double delta = MathUtils3.max(relativeAccuracy * MathUtils3.abs(x), absoluteAccuracy);
                    // prevX starts at infinity, so the first iteration can only stop on the
                    // function-value test.
                    if (MathUtils3.abs(x - prevX) <= delta || MathUtils3.abs(y) <= functionValueAccuracy) break;
                    // If the new point's side holds more than 95% of the bracket, or the point
                    // equals x2, a bisection step replaces the parabola step.
                    if ((x < x2 && leftWidth > width * 0.95) || (x > x2 && rightWidth > width * 0.95) || x == x2) {
                        // fall back to bisection of the bracket
                        double xm = (x0 + x1) * 0.5;
                        double ym = computeObjectiveValue(xm);

                        if (MathUtils3.signum(y0) + MathUtils3.signum(ym) == 0.0) {
                            x1 = xm;
                            y1 = ym;
                        } else {
                            x0 = xm;
                            y0 = ym;
                        }
                        x2 = (x0 + x1) * 0.5;
                        y2 = computeObjectiveValue(x2);
                        // Setting x to infinity carries into prevX, so the step test cannot stop
                        // the iteration right after a bisection.
                        x = Double.POSITIVE_INFINITY;
                    } else {
                        // The bracket shrinks to the side of x2 that holds x: x2 replaces x0 when
                        // x > x2 and replaces x1 when x < x2. x then becomes the new middle point.
                        if (!(x < x2)) {
                            x0 = x2;
                            y0 = y2;
                        }
                        if (!(x > x2)) {
                            x1 = x2;
                            y1 = y2;
                        }
                        x2 = x;
                        y2 = y;
                    }
                    prevX = x;
                }
                return x;
            }
            default: {
                return super.dispatch(index, args);
            }
        }
    }

    public BrentRootFinder() {
        this(1E-6);
    }

    public BrentRootFinder(double absoluteAccuracy) {
        super(absoluteAccuracy);
    }

    public BrentRootFinder(double relativeAccuracy, double absoluteAccuracy) {
        super(relativeAccuracy, absoluteAccuracy);
    }

    @Override
    public double doSolve() {
        return (Double)dispatchInternal(489842);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

}
