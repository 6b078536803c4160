/*
 * Finds a real root inside [min, max] around startValue. It first returns start, left or right
 * when the function value there is within the accuracy. Otherwise it picks the half where the sign
 * changes and solves it from complex polynomial roots, taking the one nearest the midpoint that
 * lies inside. The allRoots and root methods run setup over the whole real line, then return
 * ranked roots or the single selected root for the given coefficients.
 */
package app.ui;

public class RootSolver2 extends AbstractVector3 {

    public final PolynomialSolver solver;

    public RootSolver2() {
        // Defaults the absolute accuracy to 1.0e-6.
        this(1.0e-6);
    }

    public RootSolver2(double absoluteAccuracy) {
        super(absoluteAccuracy);
        this.solver = new PolynomialSolver(this, null);
    }

    public RootSolver2(double relativeAccuracy, double absoluteAccuracy) {
        super(relativeAccuracy, absoluteAccuracy);
        this.solver = new PolynomialSolver(this, null);
    }

    public RootSolver2(double relativeAccuracy, double absoluteAccuracy, double functionValueAccuracy) {
        super(relativeAccuracy, absoluteAccuracy, functionValueAccuracy);
        this.solver = new PolynomialSolver(this, null);
    }

    @Override
    public double doSolve() {

        double left = this.min;
        double right = this.max;
        double start = this.startValue;
        double functionValueAccuracy = functionValueAccuracy();
        EventsHistoryServiceProxy.verifyInterval(left, start, right);

        double fStart = computeObjectiveValue(start);
        if (MathUtils3.abs(fStart) <= functionValueAccuracy) {
            return start;
        }

        double fl = computeObjectiveValue(left);
        if (MathUtils3.abs(fl) <= functionValueAccuracy) {
            return left;
        }

        // A negative product means a sign change between left and start. For example, fl = -2 and
        // fStart = 3 give -6, so [left, start] is solved and right is never evaluated.
        if (fStart * fl < 0.0) {
            return solve(left, start, fl, fStart);
        }

        double fr = computeObjectiveValue(right);
        if (MathUtils3.abs(fr) <= functionValueAccuracy) {
            return right;
        }

        if (fStart * fr < 0.0) {
            return solve(start, right, fStart, fr);
        }

        // Reached when neither half shows a sign change, for example fl = 1, fStart = 2 and fr =
        // 3.
        throw new CubicCoefficients(left, right, fl, fr);
    }

    @Deprecated
    public double solve(double min, double max, double yMin, double yMax) {
        Cell[] complexRoots = ComplexFactory.roots(PolynomialCoefficients.getCoefficients());
        // The midpoint, with zero imaginary part, is the reference point: [1, 3] gives (2, 0).
        Cell initial = new Cell((min + max) * 0.5, 0.0);
        Cell nearest = this.solver.selectRoot(complexRoots, initial);
        if (this.solver.isRoot(min, max, nearest)) {
            return nearest.real;
        }
        // Fall back to the first ranked root that lies inside [min, max]
        Cell[] candidates = this.solver.rankRoots(complexRoots, initial);
        for (int i = 0; i < candidates.length; i++) {
            if (this.solver.isRoot(min, max, candidates[i])) {
                return candidates[i].real;
            }
        }
        // NaN signals that none of the complex roots lies inside [min, max].
        return Double.NaN;
    }

    public Cell[] allRoots(double[] coefficients, double initialGuess) {
        // Unlimited evaluations and infinite bounds, so setup places no limits on these lookups.
        this.setup(Integer.MAX_VALUE, new Polynomial(coefficients), Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, initialGuess);
        Cell[] complexRoots = ComplexFactory.roots(coefficients);
        return this.solver.rankRoots(complexRoots, new Cell(initialGuess, 0.0));
    }

    public Cell root(double[] coefficients, double initialGuess) {
        this.setup(Integer.MAX_VALUE, new Polynomial(coefficients), Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, initialGuess);
        Cell[] complexRoots = ComplexFactory.roots(coefficients);
        return this.solver.selectRoot(complexRoots, new Cell(initialGuess, 0.0));
    }
}
