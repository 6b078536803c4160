/*
 * Finds a root of a one-variable function inside a bracket where it changes sign, using a
 * false-position step whose correction of the kept end is chosen by coordinateSystem. doSolve
 * keeps two ends with opposite-sign values, replaces one with each new estimate, and stops on a
 * small function value or a narrow bracket, honouring allowedSolution for the side of the root the
 * answer may lie on. The solve overloads set allowedSolution and a start point before handing over
 * to the base solver.
 */
package app.ui;

public abstract class BracketingSolver extends AbstractRootSolver implements BracketedRootSolver<DoubleFunction> {

    /**
     * Side of the root the answer may fall on; it persists between calls and is reset to ANY_SIDE
     * by the overload without a side argument.
     */
    public AllowedSolution allowedSolution = AllowedSolution.ANY_SIDE;
    /**
     * Selects the update applied to the kept end when no sign change occurs.
     */
    public final CoordinateSystem coordinateSystem;

    public BracketingSolver(double relativeAccuracy, double absoluteAccuracy, double functionValueAccuracy, CoordinateSystem coordinateSystem) {
        super(relativeAccuracy, absoluteAccuracy, functionValueAccuracy);
        this.coordinateSystem = coordinateSystem;
    }

    public BracketingSolver(double relativeAccuracy, double absoluteAccuracy, CoordinateSystem coordinateSystem) {
        super(relativeAccuracy, absoluteAccuracy);
        this.coordinateSystem = coordinateSystem;
    }

    public BracketingSolver(double absoluteAccuracy, CoordinateSystem coordinateSystem) {
        super(absoluteAccuracy);
        this.coordinateSystem = coordinateSystem;
    }

    @Override
    public final double doSolve() {
        // ax starts at the upper bound and ay at the lower; their function values are held in
        // nextFunctionValue and eval.
        double ax = this.max;
        double ay = this.min;
        double eval = this.computeValue(ay);
        double nextFunctionValue = this.computeValue(ax);
        // An exact zero at either end is returned before the bracket is checked.
        if (eval == 0.0) {
            return ay;
        }
        if (nextFunctionValue == 0.0) {
            return ax;
        } else {
            // Fails unless the ends bracket a sign change, which the secant step relies on.
            this.verifyBracketing(ay, ax);
            double absoluteAccuracy = this.getAbsoluteAccuracy();
            double n4 = this.getRelativeAccuracy();
            double functionValueAccuracy = this.getFunctionValueAccuracy();
            // Toggled each time the bracket endpoints swap sides
            int distance = 0;

            while (true) {
                // Secant through both ends: with ay = 0, eval = -1, ax = 2 and nextFunctionValue =
                // 3, x = 2 - 3*2/4 = 0.5.
                double x = ax - (nextFunctionValue * (ax - ay)) / (nextFunctionValue - eval);
                double value = this.computeValue(x);
                if (value == 0.0) {
                    return x;
                }
                // A sign change between ax and x puts the root between them, so ax becomes the
                // kept end ay.
                if (nextFunctionValue * value < 0.0) {
                    ay = ax;
                    eval = nextFunctionValue;
                    int n6 = 1;
                    // Same as distance ^ 1, flipping between 0 and 1.
                    distance = (distance | n6) & (~distance | ~n6);
                } else {
                    // Without a sign change ay is kept; these rules shrink its stored value so the
                    // next secant moves toward it.
                    CoordinateSystem type = this.coordinateSystem;
                    switch (type) {
                        // Plain false position cannot shrink that value, so an estimate equal to
                        // ax means no progress and fails.
                        case REGULA_FALSI: if (x == ax) { throw new ConvergenceException(); }
                            break;
                        // With nextFunctionValue = 3 and value = 1, eval is scaled by 3/4.
                        case PEGASUS: eval *= nextFunctionValue / (nextFunctionValue + value);
                            break;
                        case ILLINOIS: eval *= 0.5;
                            break;
                        default: throw new RandomRuntimeException();
                    }
                }
                // Value-accuracy stop: x is returned only if the chosen side matches the sign of
                // value or the state of distance; otherwise iteration continues.
                if (MathUtils3.abs(value) <= functionValueAccuracy) {
                    AllowedSolution type = this.allowedSolution;
                    switch(type) {
                        case ANY_SIDE: return x;
                        case BELOW_SIDE: if (value <= 0.0) { return x; }
                            break;
                        case RIGHT_SIDE: if (distance == 0) { return x; }
                            break;
                        case LEFT_SIDE: if (distance != 0) { return x; }
                            break;
                        case ABOVE_SIDE:
                            if (value >= 0.0) {
                                return x;
                            }
                            break;
                        default:
                            throw new RandomRuntimeException();
                    }
                }
                // Bracket-width stop with the larger of relative and absolute tolerance; a
                // relative 1e-6 at x = 1000 gives 1e-3 unless the absolute tolerance is larger.
                if (MathUtils3.abs(x - ay) < MathUtils3.max(n4 * MathUtils3.abs(x), absoluteAccuracy)) {
                    AllowedSolution type2 = this.allowedSolution;
                    switch(type2) {
                        case ANY_SIDE: return x;
                        case RIGHT_SIDE:
                            if (distance == 0) {
                                return x;
                            }
                            break;
                        case LEFT_SIDE:
                            if (distance != 0) {
                                return x;
                            }
                            break;
                        case ABOVE_SIDE:
                            if (value >= 0.0) {
                                return x;
                            }
                            break;
                        case BELOW_SIDE:
                            if (value <= 0.0) {
                                return x;
                            }
                            break;
                        default:
                            throw new RandomRuntimeException();
                    }
                    // Here ay's value always has the opposite sign to x's, so ay lies across the
                    // root and is returned when x is on the wrong side.
                    return ay;
                } else {
                    // Otherwise x becomes the new ax, so each pass replaces one end.
                    ax = x;
                    nextFunctionValue = value;
                }
            }
        }
    }

    @Override
    public double solve(int maxEval, DoubleFunction f, double min, double max, double start) {
        // Defaults the side rule to ANY_SIDE.
        return this.solve(maxEval, f, min, max, start, AllowedSolution.ANY_SIDE);

    }

    @Override
    public double solve(int maxEval, DoubleFunction f, double min, double max, AllowedSolution allowedSolution) {
        // Starts from the midpoint: min 2 and max 6 give 4.
        return this.solve(maxEval, f, min, max, min + (max - min) * 0.5, allowedSolution);

    }

    @Override
    public double solve(int maxEval, DoubleFunction f, double min, double max, double start, AllowedSolution allowedSolution) {
        // Stored in the field doSolve reads, then the base solver runs the search.
        this.allowedSolution = allowedSolution;
        return super.solve(maxEval, f, min, max, start);

    }

}
