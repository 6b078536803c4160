/*
 * Runs Powell's direction-set search, which minimizes or maximizes a multivariate function without
 * derivatives and without bounds. The main compute branch starts from the identity set of
 * directions and runs the LineMinimizer along each direction in turn. It then tests convergence on
 * the drop in value over the whole sweep and may swap the direction with the biggest drop for the
 * sweep's net displacement. Another branch turns a line-search step into a new point and its
 * displacement. Selectors are taken modulo a value combined with RandomSource.nextInt3(), and
 * unmatched remainders go to the superclass dispatch.
 */
package app.ui;

public class PowellDirectionOptimizer extends MultivariateSearchBase {

    /**
     * Twice the ulp of 1.0, about 4.4e-16. A smaller relative tolerance is refused.
     */
    public static final double MIN_RELATIVE_TOLERANCE = 2 * MathUtils3.ulp(1d);
    
    public final double relativeTolerance;
    
    public final double absoluteTolerance;

    public final LineMinimizer lineSearch;
    
    /**
     * Passes a null checker, so the three-argument constructor picks the default line-search
     * tolerances.
     */
    public PowellDirectionOptimizer(double rel, double abs) {
        this(rel, abs, null);
    }

    public PowellDirectionOptimizer(double rel, double abs, double lineRel, double lineAbs) {
        this(rel, abs, lineRel, lineAbs, null);
    }

    public PowellDirectionOptimizer(double rel, double abs,
                                    double lineRel, double lineAbs,
                                    PairEquality<DoubleArrayHolder2> pairFunction3) {
        super(pairFunction3);

        // A rel below the floor, or an abs of zero or less, is rejected before any field is set.
        if (rel < MIN_RELATIVE_TOLERANCE) {
            throw new ValueTooSmallException(rel, MIN_RELATIVE_TOLERANCE, true);
        }
        if (abs <= 0) {
            throw new NonPositiveValueException(abs);
        }
        relativeTolerance = rel;
        absoluteTolerance = abs;

        // Create the line search optimizer.
        this.lineSearch = new LineMinimizer(this, lineRel, lineAbs, 1);
    }

    public PowellDirectionOptimizer(double rel, double abs,
                                    PairEquality<DoubleArrayHolder2> pairFunction3) {
        // The line tolerances default to MathUtils3.defaultStep(rel) and the square root of abs,
        // so abs = 1e-10 gives a line absolute tolerance of 1e-5.
        this(rel, abs, MathUtils3.defaultStep(rel), Math.sqrt(abs), pairFunction3);
    }

    private double[][] lineSearchPoints(double[] p, double[] d, double optimum) {
        return (double[][]) this.compute(122481, p, d, optimum);
    }

    public DoubleArrayHolder2 getResult() {
        return (DoubleArrayHolder2) this.compute(36752);
    }

    private Object compute(int selector, Object... args) {
        int code = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 1:
                return this.getResult();
            case 14: {
                // Any lower or upper bound makes the search throw UnsupportedFeatureException.
                if (this.getLowerBound() != null ||
                        this.getUpperBound() != null) {
                    throw new UnsupportedFeatureException(ErrorCode2.CONSTRAINT);
                }

                final OptimizationGoal goal = this.goalType;
                final double[] guess = this.getStartPoint();
                final int n = guess.length;
                // Row i starts as the i-th unit vector, so the first sweep searches along each
                // coordinate axis.
                final double[][] direc = new double[n][n];
                for (int i = 0; i < n; ++i) {
                    direc[i][i] = 1;
                }

                final PairEquality<DoubleArrayHolder2> checker = this.pairFunction3;

                double[] p = guess;
                double previousValue = computeValue(p);
                double[] previousPoint = p.clone();
                for (; ; ) {
                    this.incrementIterations();

                    double fP = previousValue;

                    // delta keeps the largest single drop in this sweep, and bigInd keeps the
                    // direction that gave it.
                    int bigInd = 0;
                    double delta = 0;

                    for (int i = 0; i < n; ++i) {
                        double[] d = SheetNavigation.unitVector(direc[i]);

                        // Minimize along the current direction.
                        PairNavigator result = lineSearch.search(p, d);

                        // Remember the point after moving along the direction, before the
                        // next minimization.
                        double fVal = result.secondValue;
                        // Element 0 of the returned pair is the moved point, and element 1 holds
                        // the step.
                        p = lineSearchPoints(p, d, result.firstValue)[0];

                        if (fP - fVal > delta) {
                            delta = fP - fVal;
                            bigInd = i;
                        }
                        fP = fVal;
                    }

                    // Default convergence check.
                    boolean stop = 2 * (previousValue - fP) <=
                            (relativeTolerance * (MathUtils3.abs(previousValue) + MathUtils3.abs(fP)) +
                                    absoluteTolerance);

                    DoubleArrayHolder2 previous = new DoubleArrayHolder2(previousPoint, previousValue);
                    DoubleArrayHolder2 current = new DoubleArrayHolder2(p, fP);

                    // User-defined stopping criteria.
                    if (!stop) {
                        if (checker != null) {
                            // The checker is consulted only when the default test did not stop. It
                            // gets the evaluation count and the previous and current pairs.
                            stop = checker.areEqual(evaluationCounter.count, previous, current);
                        }
                    }
                    if (stop) {
                        if (goal == OptimizationGoal.MINIMIZE) {
                            // Returns whichever point is better for the goal, so a sweep that made
                            // things worse yields the previous point.
                            return fP < previousValue ? current : previous;
                        } else {
                            return fP > previousValue ? current : previous;
                        }
                    }

                    // d is the net move over the sweep, and newP extrapolates the same distance
                    // past p, giving 2p minus the old point.
                    final double[] d = new double[n];
                    final double[] newP = new double[n];
                    for (int i = 0; i < n; ++i) {
                        d[i] = p[i] - previousPoint[i];
                        newP[i] = p[i] * 2 - previousPoint[i];
                    }

                    // Saved before p moves again, so the next sweep measures its displacement from
                    // here.
                    previousPoint = p.clone();
                    final double fX2 = computeValue(newP);

                    if (previousValue > fX2) {
                        // Powell's test: the net displacement replaces an old direction only if
                        // the extrapolated point beats the start and t is negative.
                        final double t = (previousValue + fX2 - 2 * fP) * 2 *
                                ((previousValue - fP - delta) * (previousValue - fP - delta)) -
                                delta * (previousValue - fX2) * (previousValue - fX2);
                        if (t < 0.0) {
                            PairNavigator result = lineSearch.search(p, d);
                            // previousValue already holds this line-search result, so continue
                            // skips the assignment from fP below.
                            previousValue = result.secondValue;
                            final double[][] bK = lineSearchPoints(p, d, result.firstValue);
                            p = bK[0];

                            // Remove the biggest improvement really.
                            direc[bigInd] = direc[n - 1];
                            // The last slot takes bK[1], the net displacement scaled by the
                            // line-search step.
                            direc[n - 1] = bK[1];
                            continue;
                        }
                    }
                    // When no direction is replaced, the sweep's final value becomes the baseline
                    // for the next iteration.
                    previousValue = fP;
                }
            }
            case 21: {
                double[] p = (double[]) args[0];
                double[] d = (double[]) args[1];
                double optimum = (Double) args[2];
                int n = p.length;
                double[] nP = new double[n];
                double[] nD = new double[n];
                // nD is d scaled by the optimum step and nP is p shifted by nD. For example, p (1,
                // 2), d (0, 1) and optimum 3 give nD (0, 3) and nP (1, 5).
                for (int i2 = 0; i2 < n; ++i2) {
                    nD[i2] = optimum * d[i2];
                    nP[i2] = p[i2] + nD[i2];
                }

                final double[][] result = new double[2][];
                result[0] = nP;
                result[1] = nD;

                return result;
            }
            default:
                // Selectors with no case of their own fall back to the superclass dispatch.
                return super.dispatch(code, args);
        }
    }

    /** {@inheritDoc} */
    @Override
    public Object getOptimum() {
        return this.compute(428611);
    }

    @Override
    public Object dispatch(int i, Object... obj) {
        return compute(i, obj);
    }
}
