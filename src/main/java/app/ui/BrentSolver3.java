/*
 * Root finder that looks for a sign change around an initial guess and then narrows it with
 * bisection, secant and inverse quadratic steps. getResult and interpolate each send a fixed code
 * to dispatch. The bracketing branch reads the range and guess from inherited fields, evaluates
 * the objective through computeObjectiveValue, and passes a sign-changing pair to interpolate. The
 * iteration branch loops until half the bracket falls within tolerance or the best value equals
 * zero; any other code goes to the superclass dispatch.
 */
package app.ui;

public class BrentSolver3 extends DoubleRangeBase {
    public BrentSolver3(double absoluteAccuracy, double relativeAccuracy, double functionValueAccuracy) {
        super(absoluteAccuracy, relativeAccuracy, functionValueAccuracy);
    }

    public BrentSolver3(double absoluteAccuracy, double relativeAccuracy) {
        super(absoluteAccuracy, relativeAccuracy);
    }

    public BrentSolver3(double absoluteAccuracy) {
        super(absoluteAccuracy);
    }

    public BrentSolver3() {
        // The default absolute accuracy is 1e-6; the other accuracies come from the one-argument
        // super constructor.
        this(1.0E-6d);
    }

    private double interpolate(double lower, double upper, double fLower, double fUpper) {
        return (Double) dispatch(893975, lower, upper, fLower, fUpper);
    }

    private Object dispatch(int what, Object... args) {
        // Codes whose remainder is neither 2 nor 17 are delegated to
        // DoubleRangeBase.invokeDispatch.
        int code = what % (0xbe4e639f ^ RandomSource.nextInt3());
        Double result = null;
        switch (code) {
            case 2:
                double min = this.lowerBound;
                double max = this.doseLog;
                double initial = this.initialGuess;
                // Despite its name, yInitial holds the function-value accuracy, the threshold for
                // treating a value as a root in each test below.
                double yInitial = getFunctionValueAccuracy();
                EventsHistoryServiceProxy.checkOrder(min, initial, max);
                double yInitial2 = computeObjectiveValue(initial);
                // A guess already close enough to zero is returned without evaluating either
                // endpoint.
                if (MathUtils3.abs(yInitial2) <= yInitial) {
                    result = Double.valueOf(initial);
                    break;
                } else {
                    double yMin = computeObjectiveValue(min);
                    if (MathUtils3.abs(yMin) <= yInitial) {
                        result = Double.valueOf(min);
                        break;
                    } else if (yInitial2 * yMin < 0.0d) {
                        result = Double.valueOf(interpolate(min, initial, yMin, yInitial2));
                        break;
                    } else {
                        double yMax = computeObjectiveValue(max);
                        if (MathUtils3.abs(yMax) <= yInitial) {
                            result = Double.valueOf(max);
                            break;
                        } else if (yInitial2 * yMax < 0.0d) {
                            result = Double.valueOf(interpolate(initial, max, yInitial2, yMax));
                            break;
                        } else {
                            // Neither side of the guess shows a sign change, so the search fails
                            // with both endpoints and their values.
                            throw new CubicCoefficients(min, max, yMin, yMax);
                        }
                    }
                }
            case 17:
                // Arguments arrive in interpolate's order: lower, upper, f(lower), f(upper).
                double best = ((Double) args[0]).doubleValue();
                double previous = ((Double) args[1]).doubleValue();
                double fContra = ((Double) args[2]).doubleValue();
                double fPrevious = ((Double) args[3]).doubleValue();
                double lastStep = previous - best;
                double absoluteAccuracy = getAbsoluteAccuracy();
                double relativeAccuracy = getRelativeAccuracy();
                double fBest = fContra;
                double step = lastStep;
                double contra = best;
                while (true) {
                    // Keep the best estimate as the point with the smaller function value
                    if (MathUtils3.abs(fContra) < MathUtils3.abs(fPrevious)) {
                        best = contra;
                        contra = previous;
                        fBest = fContra;
                        fContra = fPrevious;
                    } else {
                        double temp = fBest;
                        fBest = fPrevious;
                        fPrevious = temp;
                        double tempX = best;
                        best = previous;
                        previous = tempX;
                    }
                    // With absolute accuracy 1e-6, relative 1e-14 and best 2.0, tolerance is 4e-14
                    // + 1e-6, about 1.00000004e-6.
                    double tolerance = relativeAccuracy * 2.0d * MathUtils3.abs(best) + absoluteAccuracy;
                    double halfInterval = (contra - best) * 0.5d;
                    // Stops when half the bracket is within tolerance or fBest equals zero per
                    // Precision2.equals.
                    if (MathUtils3.abs(halfInterval) <= tolerance || Precision2.equals(fBest, 0.0d)) {
                        break;
                    }
                    double newStep;
                    // Bisect when the last step was already below tolerance or the previous value
                    // is no larger in magnitude than the best one.
                    if (!(MathUtils3.abs(lastStep) < tolerance) && !(MathUtils3.abs(fPrevious) <= MathUtils3.abs(fBest))) {
                        // Secant or inverse quadratic interpolation
                        double s = fBest / fPrevious;
                        double p;
                        double q;
                        // With only two distinct points the secant formula is used; otherwise
                        // three points give inverse quadratic interpolation.
                        if (previous == contra) {
                            p = 2.0d * halfInterval * s;
                            q = 1.0d - s;
                        } else {
                            double qRatio = fPrevious / fContra;
                            double rRatio = fBest / fContra;
                            double rMinusOne = rRatio - 1.0d;
                            p = (2.0d * halfInterval * qRatio * (qRatio - rRatio) - (best - previous) * rMinusOne) * s;
                            q = (qRatio - 1.0d) * rMinusOne * (s - 1.0d);
                        }
                        // Signs are normalised so p is non-negative and q carries the direction.
                        if (p > 0.0d) {
                            q = -q;
                        } else {
                            p = -p;
                        }
                        // Accept p/q only if the step stays within three quarters of the bracket
                        // and below half the previous step; with halfInterval 0.5, q 1 and
                        // lastStep 0.4, p must be below 0.2, else bisect.
                        if (!(p >= 1.5d * halfInterval * q - MathUtils3.abs(tolerance * q))
                                && !(p >= MathUtils3.abs(lastStep * 0.5d * q))) {
                            newStep = p / q;
                        } else {
                            newStep = halfInterval;
                            step = newStep;
                        }
                    } else {
                        newStep = halfInterval;
                        step = newStep;
                    }
                    // A step no larger than tolerance is replaced by exactly the tolerance toward
                    // the contra side, so every evaluation moves the estimate.
                    if (MathUtils3.abs(newStep) > tolerance) {
                        previous = best + newStep;
                    } else if (halfInterval > 0.0d) {
                        previous = best + tolerance;
                    } else {
                        previous = best - tolerance;
                    }
                    fPrevious = computeObjectiveValue(previous);
                    // If the new value has the same sign as the contra value, with zero counted as
                    // non-positive, the contra end moves to the current best.
                    if (fPrevious > 0.0d && fContra > 0.0d || fPrevious <= 0.0d && fContra <= 0.0d) {
                        newStep = previous - best;
                        step = newStep;
                        contra = best;
                        fContra = fBest;
                    }
                    lastStep = step;
                    step = newStep;
                }
                result = Double.valueOf(best);
                break;
            default:
                return super.invokeDispatch(code, args);
        }
        return result;
    }

    @Override
    public double getResult() {
        // Sends a fixed code with no arguments; the branch reached depends on the selector in
        // dispatch.
        return ((Double) dispatch(440858, new Object[0])).doubleValue();
    }

    @Override
    public Object invokeDispatch(int what, Object... args) {
        return dispatch(what, args);
    }
}
