/*
 * Decides whether two DoublePoints are close by comparing their values against a relative and an
 * absolute threshold. A positive count limit, once reached, makes the check succeed without
 * comparing. Calls enter through isNeighbour or isNeighbourPoints, which pass fixed keys to
 * dispatch; remainder 1 runs the comparison and unknown remainders return null.
 */
package app.ui;

/**
 * Compares the values of two points against relative and absolute thresholds.
 * Once the count reaches the limit, the check always succeeds.
 */
@Deprecated
public class DistanceLimit extends AbstractThresholdPair {
    /**
     * Sentinel stored in maxNeighbours meaning the count never ends the check early.
     */
    public static final int NO_LIMIT = -1;
    public final int maxNeighbours;

    @Override
    public Object dispatch(int key, Object... args) {
        Boolean result;
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11295: {
                result = isNeighbourPoints((Integer)(Object)args[0], (DoublePoint)(Object)args[1], (DoublePoint)(Object)args[2]);
                break;
            }
            case 1: {
                int count = (Integer)(Object)args[0];
                DoublePoint p = (DoublePoint)(Object)args[1];
                DoublePoint q = (DoublePoint)(Object)args[2];
                int limit = maxNeighbours;
                boolean neighbour = true;
                // The values are compared only when there is no limit or while count is still
                // below it; otherwise neighbour stays true.
                if (limit == NO_LIMIT || count < limit) {
                    double pValue = p.value;
                    double qValue = q.value;
                    double difference = MathOps.abs(pValue - qValue);
                    // Either test passing is enough. With relativeThreshold 0.01 and
                    // absoluteThreshold 0.001, the values 100 and 100.5 differ by 0.5, which is
                    // within 100.5 × 0.01 = 1.005, so they are neighbours. The values 0 and 0.002
                    // fail both tests: 0.002 exceeds 0.00002 and 0.001.
                    if (!(difference <= MathOps.max(MathOps.abs(pValue), MathOps.abs(qValue)) * relativeThreshold)
                            && !(difference <= absoluteThreshold)) {
                        neighbour = false;
                    }
                }
                result = neighbour;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean isNeighbour(int current, Object left, Object right) {
        return (boolean)(Boolean)dispatch(684825, current, left, right);
    }

    public boolean isNeighbourPoints(int count, DoublePoint p, DoublePoint q) {
        return (boolean)(Boolean)dispatch(783745, count, p, q);
    }

    /**
     * Creates an instance with no limit.
     */
    @Deprecated
    public DistanceLimit() {
        maxNeighbours = NO_LIMIT;
    }

    /**
     * Creates an instance with no limit.
     */
    public DistanceLimit(double percent, double userLimit) {
        super(percent, userLimit);
        maxNeighbours = NO_LIMIT;
    }

    /**
     * Creates an instance with the given limit.
     *
     * @param maxNeighbours the limit, must be positive
     */
    public DistanceLimit(double percent, double userLimit, int maxNeighbours) {
        super(percent, userLimit);

        // Zero or negative limits are rejected, so NO_LIMIT (-1) can only come from the other
        // constructors.
        if (maxNeighbours <= 0)
            throw new NotStrictlyPositiveException(Integer.valueOf(maxNeighbours));

        this.maxNeighbours = maxNeighbours;
    }

}
