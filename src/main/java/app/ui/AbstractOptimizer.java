/*
 * Holds the state of a bounded one-variable search and routes every public operation through
 * dispatchImpl, where the key's remainder modulo a value built from DispatchKey picks the branch.
 * The setup branch checks and stores the function, scope, bounds, start value and evaluation
 * budget, starts the counter and then lets the subclass build its result through buildNode.
 * Function evaluations pass through the counter, so each one spends budget and running past it
 * surfaces as CountedNumber.
 */
package app.ui;

@Deprecated
public abstract class AbstractOptimizer implements LegacyCompat {
    /**
     * Shared evaluation budget: the setup branch sizes and starts it, and every evaluation through
     * the first branch advances it.
     */
    public final BoundedCursor counter = new BoundedCursor();
    public double lowerBound;
    public double upperBound;
    public DoubleFunction function;
    public double startValue;
    public ActivityScope scope;
    public final PairEqualityChecker<DoublePoint> checker;

    public AbstractOptimizer(PairEqualityChecker<DoublePoint> pairEqualityChecker) {
        this.checker = pairEqualityChecker;
    }

    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchKey.value())) {
            case 1: {
                double dDoubleValue = ((Double) args[0]).doubleValue();
                try {
                    // Counting comes before evaluating, so a call past the budget fails without
                    // invoking the function, and the reported limit is carried into CountedNumber.
                    this.counter.increment();
                } catch (CountLimitException e) {
                    throw new CountedNumber(e.limit);
                }
                return Double.valueOf(this.function.value(dDoubleValue));
            }
            case 10791: {
                double min = (Double) args[3];
                double max = (Double) args[4];
                // The start defaults to the midpoint: min 2 and max 6 give 2 + 4 * 0.5 = 4, and
                // the call then goes through the same setup path with that start.
                return createNodeWithMid((Integer) args[0], (DoubleFunction) args[1], (ActivityScope) args[2], min, max,
                        min + (max - min) * 0.5);
            }
            case 11443: {
                int maxEval = (Integer) args[0];
                DoubleFunction optimize = (DoubleFunction) args[1];
                ActivityScope activityScope = (ActivityScope) args[2];
                double min = (Double) args[3];
                double max = (Double) args[4];
                double start = (Double) args[5];
                // Both null checks run before any field is written, so a rejected call leaves the
                // previous search state as it was.
                if (optimize == null) {
                    throw new NullArgumentException();
                }
                if (activityScope == null) {
                    throw new NullArgumentException();
                }
                // All fields are written before buildNode runs, because the subclass works from
                // them there.
                this.lowerBound = min;
                this.upperBound = max;
                this.startValue = start;
                this.scope = activityScope;
                this.function = optimize;
                // Capacity is set before start, so the run begins with this call's maxEval as its
                // limit.
                this.counter.setCapacity(maxEval);
                this.counter.start();
                return buildNode();
            }
            case 11511:
                return this.counter.position;
            case 12230:
                return this.checker;
            case 12235:
                return this.counter.adapter;
            default:
                return null;
        }
    }

    public double evaluateAt(double point) {
        return ((Double) dispatchImpl(122461, Double.valueOf(point))).doubleValue();
    }

    public abstract DoublePoint buildNode();

    @Override
    public DoublePoint createNode(int maxEval, DoubleFunction doubleFunction, ActivityScope activityScope, double min, double max) {
        return (DoublePoint) dispatchImpl(1051701, Integer.valueOf(maxEval), doubleFunction, activityScope, Double.valueOf(min), Double.valueOf(max));
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }

    @Override
    public DoublePoint createNodeWithMid(int maxEval, DoubleFunction doubleFunction, ActivityScope activityScope, double min, double max, double start) {
        return (DoublePoint) dispatchImpl(721711, Integer.valueOf(maxEval), doubleFunction, activityScope, Double.valueOf(min), Double.valueOf(max), Double.valueOf(start));
    }

    @Override
    public int getDimension() {
        return ((Integer) dispatchImpl(1040175, new Object[0])).intValue();
    }

    @Override
    public PairEqualityChecker<DoublePoint> getChecker() {
        return (PairEqualityChecker) dispatchImpl(1114370, new Object[0]);
    }

    @Override
    public int getMaxIterations() {
        return ((Integer) dispatchImpl(918439, new Object[0])).intValue();
    }
}
