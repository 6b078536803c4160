/*
 * Maps a time value to an integer index: the stored DecayEstimator, built from the same min, max
 * and count, estimates a value, which MathUtils3.round rounds before it is narrowed to int.
 */
package app.ui;

public final class DoubleRangeIndexer implements TimedTask {
    public final DecayEstimator delegate;
    public final long count;
    public final double max;
    public final double min;

    public DoubleRangeIndexer(double min, double max, long count) {
        super();
        this.min = min;
        this.max = max;
        this.count = count;
        // The delegate is built once from the constructor arguments; the min, max and count fields
        // only keep copies for readers.
        this.delegate = new DecayEstimator(min, max, count);
    }

    private Object dispatch(int i, Object... args) {
        int nextInt3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (nextInt3) {
            case 11866:
                long t = (Long) args[0];
                return Integer.valueOf((int) MathUtils3.round(this.delegate.estimate(t)));
            default:
                return null;
        }
    }

    @Override
    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // app.ui.TimedTask
    public int indexOf(long t) {
        // The boxed result is unboxed here, so a null from dispatch's default case surfaces as
        // NullPointerException.
        return ((Integer) dispatch(379246, Long.valueOf(t))).intValue();
    }
}
