package app.ui;

@Deprecated
public class PenalizedFunction implements DoubleArrayReducer2 {

    public final double[] lower;
    public final double[] upper;
    public final DoubleArrayReducer2 delegate;
    public final double baseValue;
    public final double[] weights;

    /**
     * Construct a function that penalizes points outside the bounds. For such a point the
     * result is the base value plus the weighted sum of absolute distances to the violated
     * bounds; for a point inside the bounds only the value of the underlying simple function
     * is returned.
     *
     * @param delegate  simple underlying function
     * @param lower lower bounds for the admissible values
     * @param upper upper bounds for the admissible values
     * @param baseValue base value for penalizing function
     * @param weights weights for penalizing weighted sum
     */
    public PenalizedFunction(final DoubleArrayReducer2 delegate,
                             final double[] lower, final double[] upper,
                             final double baseValue, final double[] weights) {
        ActivityDetailHandler.checkNotNull(lower);
        ActivityDetailHandler.checkNotNull(upper);
        ActivityDetailHandler.checkNotNull(weights);
        // All three arrays must have the same length. Otherwise DimensionMismatchException names
        // both lengths.
        if (lower.length != upper.length) {
            throw new DimensionMismatchException(lower.length, upper.length);
        }
        if (lower.length != weights.length) {
            throw new DimensionMismatchException(lower.length, weights.length);
        }
        for (int i = 0; i < lower.length; ++i) {
            // The negated form also rejects a NaN bound, which fails every comparison.
            if (!(upper[i] >= lower[i])) {
                throw new NumberIsTooSmallException(upper[i], lower[i], true);
            }
        }

        this.delegate    = delegate;
        // The arrays are cloned, so later changes to the caller's arrays do not move the bounds.
        this.lower       = lower.clone();
        this.upper       = upper.clone();
        this.baseValue   = baseValue;
        this.weights     = weights.clone();
    }

    /** {@inheritDoc} */
    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 12020:
                double[] metrics = (double[]) args[0];

                // The loop runs over weights.length entries. A shorter metrics array throws
                // ArrayIndexOutOfBoundsException; extra entries are ignored.
                for (int i = 0; i < weights.length; i++) {
                    double metric = metrics[i];
                    // A NaN metric fails both tests and is treated as inside the bounds.
                    if (metric < lower[i] || metric > upper[i]) {
                        double penalty = 0;

                        // components before i are inside the bounds
                        int beginning = i;
                        // Sums from the first violated index to the end; in-bound components add
                        // 0. Example: lower {0,0}, upper {1,1}, weights {2,3}, metrics {-1,3},
                        // base 10 gives 10+2+6=18.
                        do {
                            double dist  = (metrics[beginning] < lower[beginning]) ? weights[beginning] * (lower[beginning] - metrics[beginning]) :
                                    ((metrics[beginning] > upper[beginning]) ? weights[beginning] * (metrics[beginning] - upper[beginning]) : 0);
                            // Taking the absolute value keeps a negative weight from lowering the
                            // penalty.
                            penalty += MathUtils3.abs(dist);

                            beginning += 1;
                        } while (beginning < weights.length);
                        return baseValue + penalty;
                    }
                }

                // no penalty
                return delegate.evaluate(metrics);
            default:
                return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public double evaluate(double[] argument) {
        return (Double) this.dispatch(856994, argument);
    }
}
