/*
 * Finds a minimum, or a maximum by negating values, of a one-variable function within the
 * superclass's lower and upper bounds, starting from initial, using Brent's method. It fits a
 * parabola through the three best points x, w and v, and falls back to golden-section steps when
 * the fit is unusable. evaluate() is called once at the start and once per iteration. The search
 * stops on Brent's tolerance test built from scale and offset, or early when the optional checker
 * matches the previous and current points, and in both cases returns the best point evaluated.
 */
package app.ui;

@Deprecated
public class BrentMinimizer extends AbstractOptimizer {
    /**
     * Fraction of the larger bracket side taken by a golden-section step, about 0.382.
     */
    public static final double GOLDEN_SECTION = 0.5 * (3 - MathUtils3.sqrt(5));
    public static final double MIN_BRACKET = 2 * MathUtils3.ulp(1);
    /**
     * Relative part of the tolerance; each iteration uses tol1 = scale*|x| + offset, e.g. scale
     * 1e-6, offset 1e-9 and x = 2 give tol1 = 2.001e-6.
     */
    public final double scale;
    public final double offset;
    public BrentMinimizer(double scale, double offset) {
        this(scale, offset, null);
    }
    public BrentMinimizer(double scale, double offset, PairEqualityChecker<EvaluatedPoint> checker) {
        super(checker);
        // scale must be at least twice the ulp of 1 and offset must be strictly positive, so tol1
        // can never drop to zero.
        if (scale < MIN_BRACKET) {
            throw new ValueTooSmallException(scale, MIN_BRACKET, true);
        }
        if (offset <= 0.0) {
            throw new NonPositiveValueException(offset);
        }
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public EvaluatedPoint getOptimum() {
        // Maximizing is done by minimizing negated values; the stored EvaluatedPoints keep the
        // original sign.
        boolean isMinim = this.goal == ActivityScope.MINIMIZE;
        double lo = this.lower;
        double mid = this.initial;
        double hi = this.upper;
        PairEqualityChecker<EvaluatedPoint> checker = this.getChecker();
        // Swaps the bounds when lower is not below upper, so that a <= b holds from here on.
        if (!(lo < hi)) {
            double tmp = lo; lo = hi; hi = tmp;
        }

        double a = lo, b = hi;
        double x, v, w;
        double d = 0, e = 0;

        x = w = v = mid;
        double fx, fv, fw;
        fx = evaluate(x);
        if (!isMinim) {
            fx = -fx;
        }
        fv = fw = fx;

        EvaluatedPoint prev = null;
        EvaluatedPoint curr = new EvaluatedPoint(x, isMinim ?
                fx : -fx);
        EvaluatedPoint combined = curr;

        int i = 0;
        while (true) {
            double m = 0.5 * (a + b);
            double tol1 = scale * MathUtils3.abs(x) + offset;
            double tol2 = 2 * tol1;

            // Default stopping criterion.
            boolean stop = MathUtils3.abs(x - m) <= tol2 - 0.5 * (b - a);

            // Brent's test: with scale 0 and offset 0.01 (tol2 = 0.02) and x at the midpoint, the
            // search stops once b - a <= 0.04, since 0 <= 0.02 - 0.5*(b - a).
            if (!stop) {
                double p = 0;
                double q = 0;
                double r = 0;
                double u = 0;

                // A parabola is tried only when the step before last exceeded tol1; p/q is then
                // the offset from x to the parabola's vertex.
                if (MathUtils3.abs(e) > tol1) {
                    r = (x - w) * (fx - fv);
                    q = (x - v) * (fx - fw);
                    p = (x - v) * q - (x - w) * r;
                    q = 2 * (q - r);
                    if (q > 0) {
                        p = -p;
                    } else {
                        q = -q;
                    }
                    r = e;
                    e = d;

                    // The vertex is accepted only strictly inside (a, b) and when the step is
                    // under half of the step before last, which forces the steps to shrink.
                    if (p > q * (a - x) &&
                        p < q * (b - x) &&
                        MathUtils3.abs(p) < MathUtils3.abs(0.5 * q * r)) {
                        d = p / q;
                        u = x + d;

                        // A point within tol2 of either bracket end is replaced by a tol1 step
                        // from x toward the midpoint.
                        if (u - a < tol2 ||
                            b - u < tol2) {
                            if (x <= m) {
                                d = tol1;
                            } else {
                                d = -tol1;
                            }
                        }
                    } else {
                        if (x < m) {
                            e = b - x;
                        } else {
                            e = a - x;
                        }
                        d = GOLDEN_SECTION * e;
                    }
                } else {
                    // Golden-section step into the larger part of the bracket.
                    if (x < m) {
                        e = b - x;
                    } else {
                        e = a - x;
                    }
                    d = GOLDEN_SECTION * e;
                }

                // Every step moves at least tol1, so each new evaluation differs from x.
                if (MathUtils3.abs(d) < tol1) {
                    if (d >= 0) {
                        u = x + tol1;
                    } else {
                        u = x - tol1;
                    }
                } else {
                    u = x + d;
                }

                double fu = evaluate(u);
                if (!isMinim) {
                    fu = -fu;
                }
                prev = curr;
                curr = new EvaluatedPoint(u, isMinim ?
                        fu : -fu);
                // combined keeps the best point evaluated so far, compared in the original sign.
                combined = combine(combined, combine(prev, curr, isMinim), isMinim);
                // A matching checker ends the search early with the best point; i counts
                // iterations from 0.
                if (checker != null &&
                    checker.matches(i, prev, curr)) {
                    return combined;
                }

                // An improving u becomes the new x and the old x bounds the bracket; otherwise u
                // shrinks the bracket itself and may replace w or v as the second- or third-best
                // point.
                if (fu <= fx) {
                    if (u < x) {
                        b = x;
                    } else {
                        a = x;
                    }
                    v = w;
                    w = x;
                    x = u;
                    fv = fw;
                    fw = fx;
                    fx = fu;
                } else {
                    if (u < x) {
                        a = u;
                    } else {
                        b = u;
                    }
                    if (fu <= fw ||
                        Precision2.areEqual(w, x)) {
                        v = w;
                        fv = fw;
                        w = u;
                        fw = fu;
                    } else if (fu <= fv ||
                             Precision2.areEqual(v, x) ||
                             Precision2.areEqual(v, w)) {
                        v = u;
                        fv = fu;
                    }
                }
            } else { // Default termination (Brent's criterion).
                return combine(combined, combine(prev, curr, isMinim), isMinim);
            }
            ++i;
        }
    }
    /**
     * Returns the non-null argument when one is null, otherwise the lower value when minimizing or
     * the higher value when maximizing; ties keep a.
     */
    private EvaluatedPoint combine(EvaluatedPoint a, EvaluatedPoint b, boolean isMinim) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        if (isMinim) {
            return a.value <= b.value ? a : b;
        } else {
            return a.value >= b.value ? a : b;
        }
    }
}
