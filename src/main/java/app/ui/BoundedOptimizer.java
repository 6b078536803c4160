/*
 * Base for bounded optimizers. optimizeWithTolerances sets up the evaluation cursor, stores the
 * objective and goal scope, reads the start point and bounds from the markers, checks them and
 * then hands over to the subclass's createResult. Subclasses evaluate through evaluate, which
 * resets the cursor before every objective call. The optimize and optimizeFromStart overloads wrap
 * a raw start array in DoubleArrayHolder and take the same path.
 */
package app.ui;

@Deprecated
public abstract class BoundedOptimizer<FUNC extends DoubleArrayReducer2>
        implements LegacyProcessor<FUNC> {
    /**
     * Shared by all runs. getEvaluations reports its position and getIterations its bound.
     */
    public final BoundedCursor cursor = new BoundedCursor();
    public PairEqualityChecker<OptimizerResult> equalityChecker;
    public DoubleArrayReducer2 objectiveFunction;
    public double[] lowerBounds;
    public double[] upperBounds;
    public double[] startPoint;
    public ActivityScope scope;


    @Deprecated
    public BoundedOptimizer() {
        this(new TolerancePoint());
    }


    public BoundedOptimizer(PairEqualityChecker<OptimizerResult> equalityChecker) {
        this.equalityChecker = equalityChecker;
    }

    public double evaluate(double[] point) {
        try {
            // reset may throw CountLimitException. Its count is carried on in CountedNumber, and
            // the objective is then not evaluated.
            cursor.reset();
        } catch (CountLimitException ex) {
            throw new CountedNumber(ex.count);
        }

        return objectiveFunction.value(point);
    }

    public double[] getPoint() {
        // Returns a copy, so callers cannot alter the stored start point. It is null until a run
        // has supplied one.
        return startPoint == null ? null : startPoint.clone();
    }

    public double[] getLowerBounds() {
        return lowerBounds == null ? null : lowerBounds.clone();
    }

    public double[] getUpperBounds() {
        return upperBounds == null ? null : upperBounds.clone();
    }

    public abstract OptimizerResult createResult();

    @Deprecated
    @Override
    public OptimizerResult optimize(int maxEvalCount,
                                     FUNC f,
                                     ActivityScope type,
                                     double[] startPoint) {
        return optimizeWithTolerances(maxEvalCount, f, type, new DoubleArrayHolder(startPoint));
    }

    @Deprecated
    public OptimizerResult optimizeFromStart(int maxEvalCount,
                                             FUNC f,
                                             ActivityScope goalType,
                                             double[] startPoint) {
        return optimizeWithTolerances(maxEvalCount, f, goalType, new DoubleArrayHolder(startPoint));
    }

    public OptimizerResult optimizeWithPoints(int maxEvalCount,
                                               FUNC f,
                                               ActivityScope goalType,
                                               LegacyMarker... startPoint) {
        return optimizeWithTolerances(maxEvalCount, f, goalType, startPoint);
    }

    public OptimizerResult optimizeWithTolerances(int maxEvalCount,
                                                   FUNC f,
                                                   ActivityScope goalType,
                                                   LegacyMarker... startPoint) {
        // The limit goes to the cursor before createResult runs, so evaluations made there are
        // counted against maxEvalCount.
        cursor.begin(maxEvalCount);
        cursor.finish();

        objectiveFunction = f;
        scope = goalType;

        // Markers are applied in order, so a later holder or bounds pair replaces an earlier one,
        // and other marker types are ignored. A field that no marker sets keeps its value from the
        // previous run.
        for (LegacyMarker marker : startPoint) {
            if (marker instanceof DoubleArrayHolder) {
                this.startPoint = ((DoubleArrayHolder) marker).getValues();
            } else if (marker instanceof DoubleArrayPair4) {
                final DoubleArrayPair4 bounds = (DoubleArrayPair4) marker;
                this.lowerBounds = bounds.getFirst();
                this.upperBounds = bounds.getSecond();
            }
        }

        // Bounds are only checked and filled in when a start point is known. Both arrays must
        // match its length, and each coordinate must satisfy lo <= v <= hi; for example, v = 0.5
        // with lo = 1 throws NumberIsTooSmallException.
        if (this.startPoint != null) {
            final int dim = this.startPoint.length;
            if (this.lowerBounds != null) {
                if (lowerBounds.length != dim) {
                    throw new DimensionMismatchException(lowerBounds.length, dim);
                }
                for (int i = 0; i < dim; i++) {
                    final double v = this.startPoint[i];
                    final double lo = lowerBounds[i];
                    if (v < lo) {
                        throw new NumberIsTooSmallException(v, lo, true);
                    }
                }
            }
            if (this.upperBounds != null) {
                if (upperBounds.length != dim) {
                    throw new DimensionMismatchException(upperBounds.length, dim);
                }
                for (int i = 0; i < dim; i++) {
                    final double v = this.startPoint[i];
                    final double hi = upperBounds[i];
                    if (v > hi) {
                        throw new NumberRangeException(v, hi, true);
                    }
                }
            }

            // Missing bounds become infinite bounds of the start point's length, so createResult
            // can read both arrays without null checks once a start point is set.
            if (lowerBounds == null) {
                lowerBounds = new double[dim];
                for (int i = 0; i < dim; i++) {
                    lowerBounds[i] = Double.NEGATIVE_INFINITY;
                }
            }
            if (upperBounds == null) {
                upperBounds = new double[dim];
                for (int i = 0; i < dim; i++) {
                    upperBounds[i] = Double.POSITIVE_INFINITY;
                }
            }
        }

        return createResult();
    }

    @Override
    public int getEvaluations() {
        return cursor.position;
    }

    @Override
    public int getIterations() {
        return cursor.bound;
    }

    @Override
    public PairEqualityChecker<OptimizerResult> getEqualityChecker() {
        return equalityChecker;
    }
}
