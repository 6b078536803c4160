package app.ui;

/**
 * Checks whether two values are close enough to each other, using a relative and an absolute
 * tolerance. Optionally every check from a given limit on passes.
 */
@Deprecated
public class TolerancePoint extends AbstractThresholdPair {

    public static final int UNLIMITED = -1;

    public final int limit;

    @Deprecated
    public TolerancePoint() {
        super();
        this.limit = UNLIMITED;
    }

    /**
     * Creates a checker without a limit.
     *
     * @param lowerBound first threshold, passed to the superclass
     * @param upperBound second threshold, passed to the superclass
     */
    public TolerancePoint(
        final double lowerBound,
        final double upperBound) {
        super(lowerBound, upperBound);
        this.limit = UNLIMITED;
    }

    /**
     * Creates a checker with a limit.
     *
     * @param limit the limit from which every check passes; must be strictly positive
     */
    public TolerancePoint(
        final double lowerBound,
        final double upperBound,
        final int limit) {

        super(lowerBound, upperBound);
        if (limit <= 0) {
            throw new NotStrictlyPositiveException(limit);
        }
        this.limit = limit;
    }

    @Override
    public boolean matches(
        final int limit,
        final Object left,
        final Object right) {

        return this.isWithinTolerance(limit, (DoubleArrayPair1) left, (DoubleArrayPair1) right);
    }

    /**
     * Compares the values of both tuples. They are close if their absolute difference is at most
     * {@code relativeTolerance * max(abs(left), abs(right))} or at most {@code upperBound}.
     *
     * @param leftTuple the first value
     * @param rightTuple the second value
     * @return whether the values are close enough, or {@code true} once the limit is reached
     */
    public boolean isWithinTolerance(
        final int limit,
        final DoubleArrayPair1 leftTuple,
        final DoubleArrayPair1 rightTuple) {

        // UNLIMITED disables the limit
        if (this.limit != UNLIMITED && limit >= this.limit) {
            return true;
        } else {
            final double l = leftTuple.getValue();
            final double r = rightTuple.getValue();

            final double m = MathUtils3.abs(l - r);

            return (
                !(
                    !(m <= (this.relativeTolerance * MathUtils3.max(MathUtils3.abs(l), MathUtils3.abs(r))))
                    && !(m <= this.upperBound))
            );
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        // the index is reduced modulo the runtime dispatch key
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 1:
                return isWithinTolerance((Integer) os[0], (DoubleArrayPair1) os[1], (DoubleArrayPair1) os[2]);
            case 11295:
                return matches((Integer) os[0], os[1], os[2]);
            default:
                return null;
        }
    }
}
