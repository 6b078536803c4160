/*
 * Runs a line search: it brackets an optimum of the objective along a direction from a point, then
 * hands that bracket to the inherited search. optimize wraps the point and direction in a
 * ScaledVectorFunction and evaluates it through the shared scoreTracker. It grows a bracket with
 * golden-ratio steps mixed with parabolic extrapolation, then stores the bracket ends, the middle
 * point and their values in the tracker before calling search. The tracker is one field, reused
 * and reset on every call, so calls on one instance must not overlap. Ids that match no case fall
 * through to BrentOptimizer.dispatch.
 */
package app.ui;

public class GoldenSearchOptimizer extends BrentOptimizer {

   public final LineSearchOptimizer lineSearch;
   public final ScoreTracker scoreTracker = new ScoreTracker();

    public static final double RELATIVE_TOLERANCE = 1e-15;

    public static final double ABSOLUTE_TOLERANCE = Double.MIN_VALUE;

    public GoldenSearchOptimizer(LineSearchOptimizer lineSearch, double relativeTolerance,
                                 double absoluteTolerance) {
        // The optimizer's own tolerances are fixed at these tiny constants; the caller's relative
        // and absolute tolerances go only into the DistanceLimit handed to the superclass.
        super(RELATIVE_TOLERANCE, ABSOLUTE_TOLERANCE, new DistanceLimit(relativeTolerance,
                absoluteTolerance));
        this.lineSearch = lineSearch;
    }

    public DoublePoint optimize(double[] point, double[] direction) {
        return (DoublePoint) optimizeInternal(1138881, point, direction);
    }

    @Override
    public Object dispatch(int opcode, Object... in) {
        return optimizeInternal(opcode, in);
    }

    private Object optimizeInternal(int id, Object... in) {
        int selector = id % (0xbe4e639f ^ RandomSource.getFlagValue());
        switch (selector) {
            case 3: {
                double[] point = (double[]) in[0];
                double[] direction = (double[]) in[1];
                int length = point.length;
                ScaledVectorFunction function = new ScaledVectorFunction(this,
                        length, point, direction);
                ActivityScope goal = lineSearch.goal;
                ScoreTracker tracker = scoreTracker;
                // The steps start at 0 and 1 along the direction. The branch below arranges a and
                // b so that b holds the better step and fb its value, and the bracket then grows
                // from a through b.
                double b = 0.0;
                double a = 1.0;
                tracker.window.reset();
                boolean minimize = goal == ActivityScope.MINIMIZE;
                double fa = ScoreTracker.evaluate(tracker, function, 0.0);
                double fb = ScoreTracker.evaluate(tracker, function, 1.0);
                if (minimize ? fa < fb : fa > fb) {
                    double swap = fa;
                    fa = fb;
                    fb = swap;
                } else {
                    b = 1.0;
                    a = 0.0;
                }
                // 1.618034 is the golden ratio.
                double c = (b - a) * 1.618034 + b;
                // Example: with a = 0 and b = 1, c = 1 + 1.618034 = 2.618034, one golden step past
                // b away from a; with a = 1 and b = 0, c = -1.618034.
                double fc = ScoreTracker.evaluate(tracker, function, c);
                double w;
                // Expands the bracket until the middle value is better than both ends.
                while (true) {
                    // The loop exits once c is no better than b. w then takes the middle point b
                    // and b takes the outer point a, which are the roles the code after the loop
                    // expects.
                    if (minimize ? !(fc < fb) : !(fc > fb)) {
                        w = b;
                        b = a;
                        break;
                    }
                    double r0 = b - a;
                    double r = (fb - fc) * r0;
                    double q0 = b - c;
                    double q = (fb - fa) * q0;
                    double qr = q - r;
                    // w is the vertex of the parabola through a, b and c. When q - r is nearly
                    // zero, 2e-21 replaces the denominator so the division cannot blow up.
                    w = b - (q0 * q - r0 * r) / (MathUtils.abs(qr) < 1e-21 ? 2e-21 : qr * 2.0);
                    double growLimit = tracker.ratio;
                    double cb = c - b;
                    // wLimit caps how far past c the parabolic step may reach: growLimit times the
                    // distance from b to c.
                    double wLimit = growLimit * cb + b;
                    double wc = w - c;
                    double fw;
                    // This branch is taken when w lies strictly between b and c.
                    if ((b - w) * wc > 0.0) {
                        double fTry = ScoreTracker.evaluate(tracker, function, w);
                        // A value at w better than c makes the bracket b, w, c, with w as the
                        // middle point.
                        if (minimize ? fTry < fc : fTry > fc) {
                            fa = fb;
                            fb = fTry;
                            break;
                        }
                        // A value at w worse than b makes the bracket a, b, w. The shifts put a in
                        // b, b in w and the trial point in c, so the post-loop names hold.
                        if (minimize ? fTry > fb : fTry < fb) {
                            fc = fTry;
                            c = w;
                            w = b;
                            b = a;
                            break;
                        }
                        // The parabolic point helped neither way, so a default golden step beyond
                        // c is taken instead.
                        wLimit = c + cb * 1.618034;
                        fw = ScoreTracker.evaluate(tracker, function, wLimit);
                    } else {
                        double wOffset = w - wLimit;
                        // w lies at or beyond the limit, so the step is clamped to wLimit.
                        if ((wLimit - c) * wOffset >= 0.0) {
                            fw = ScoreTracker.evaluate(tracker, function, wLimit);
                        } else {
                            // w lies between c and the limit.
                            if (wOffset * (c - w) > 0.0) {
                                double fTry = ScoreTracker.evaluate(tracker, function, w);
                                // The bracket is still improving at w, so the triple shifts
                                // forward to c, w and a golden step beyond w, and the loop keeps
                                // expanding.
                                if (minimize ? fTry < fc : fTry > fc) {
                                    double next = w + wc * 1.618034;
                                    double fNext = ScoreTracker.evaluate(tracker, function, next);
                                    fb = fTry;
                                    fa = fc;
                                    fc = fNext;
                                    a = c;
                                    c = next;
                                    b = w;
                                    continue;
                                }
                                // Otherwise the triple shifts to b, c, w; the check at the top of
                                // the loop decides whether this already brackets the optimum.
                                a = b;
                                b = c;
                                c = w;
                                fa = fb;
                                fb = fc;
                                fc = fTry;
                                continue;
                            }
                            // w lies neither between b and c nor past c, so it is dropped for a
                            // golden step beyond c.
                            wLimit = c + cb * 1.618034;
                            fw = ScoreTracker.evaluate(tracker, function, wLimit);
                        }
                    }
                    // The triple shifts one step: the old b, c and the new point become a, b and
                    // c.
                    fa = fb;
                    fb = fc;
                    fc = fw;
                    a = b;
                    b = c;
                    c = wLimit;
                }
                // On exit b is the lower end, w the middle point and c the upper end.
                tracker.lower = b;
                tracker.fLower = fa;
                tracker.middle = w;
                tracker.fUpper = fb;
                tracker.upper = c;
                tracker.total = fc;
                // When the search runs toward negative steps, b exceeds c, so the ends are swapped
                // to keep lower below upper.
                if (b > c) {
                    // Switch bounds.
                    tracker.lower = c;
                    tracker.upper = b;
                    tracker.fLower = fc;
                    tracker.total = fa;
                }
                return search(Integer.MAX_VALUE,
                        function, goal, scoreTracker.lower, scoreTracker.upper, scoreTracker.middle);
            }
            default:
                // Unmatched ids are forwarded as the reduced selector, not the original id.
                return super.dispatch(selector, in);
        }
    }
}
