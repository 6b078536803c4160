package app.ui;

/**
 * A pair of lower and upper threshold values used to compare pairs.
 */
@Deprecated
public abstract class AbstractThresholdPair<PAIR>
        implements PairEqualityChecker<PAIR>
{

    @Deprecated
    public static final double DEFAULT_LOWER_BOUND_PERCENT = PrecisionApproximation.LOWER_EPSILON * 100.0;

    @Deprecated
    public static final double DEFAULT_UPPER_BOUND_PERCENT = PrecisionApproximation.UPPER_EPSILON * 100.0;

    public final double lowerBound;

    public final double upperBound;

    /**
     * Creates a threshold pair using the default lower and upper bound percentages.
     */
    @Deprecated
    public AbstractThresholdPair() {
        this.lowerBound = DEFAULT_LOWER_BOUND_PERCENT;
        this.upperBound = DEFAULT_UPPER_BOUND_PERCENT;
    }

    public AbstractThresholdPair(double lowerBound, double upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public abstract boolean isEquivalent(int operation, PAIR first, PAIR second);

    @Override
    public abstract Object dispatch(int operation, Object... params);
}
