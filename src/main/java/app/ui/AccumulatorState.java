/*
 * Sums absolute values fed through accumulate and keeps the largest sum reached at a configured
 * row; getTotal returns that largest sum. Every public method funnels into handleInternal, which
 * picks a case from the id's remainder against a mask built from RandomSource.getFlagValue, and
 * ids that match no case yield null. configure must run first: it sets the end row and zeroes both
 * running values. accumulate then grows the running sum, and getTotal reads the best sum so far.
 */
package app.ui;

/**
 * Adds up absolute values and keeps the largest sum reached each time the configured end index is visited.
 */
public class AccumulatorState implements Curve {
    public final AbstractMatrix dataSet;
    /**
     * End row, stored as a double; accumulate compares each incoming row against it.
     */
    public double i;
    /**
     * Largest running sum seen at the end row; it is 0.0 after configure, so getTotal returns 0.0
     * until the end row has been visited.
     */
    public double windowB;
    /**
     * Running sum of absolute values since the last visit to the end row.
     */
    public double i0;

    public AccumulatorState(AbstractMatrix dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public void configure(int dimension, int check, int i, int sequenceId, int offset, int count) {
        handleInternal(365955, dimension, check, i, sequenceId, offset, count);
    }

    @Override
    public Object dispatch(int id, Object... in) {
        return handleInternal(id, in);
    }

    private Object handleInternal(int id, Object... in) {
        Double result = null;
        switch (id % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 10821: {
                ((Integer) in[0]).intValue();
                ((Integer) in[1]).intValue();
                ((Integer) in[2]).intValue();
                // Only the fourth of the six integers is kept; the others are unboxed and
                // discarded, which still throws if any of them is not an Integer.
                int endIndex = (Integer) in[3];
                ((Integer) in[4]).intValue();
                ((Integer) in[5]).intValue();
                this.i = endIndex;
                this.i0 = 0.0;
                this.windowB = 0.0;
                break;
            }
            case 11557: {
                int row = (Integer) in[0];
                ((Integer) in[1]).intValue();
                double value = (Double) in[2];
                // Example: with end row 2 and values -3 at row 0, 1 at row 1 and 4 at row 2, the
                // sum reaches 8 at row 2, so windowB becomes 8 and the sum restarts from zero.
                double temp = (this.i0 += MathUtils.abs(value));
                if (row == this.i) {
                    this.windowB = MathUtils.max(this.windowB, temp);
                    // Reset internal state.
                    this.i0 = 0.0;
                }
                break;
            }
            case 11624:
                result = this.windowB;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void accumulate(int i, int j, double value) {
        handleInternal(587119, i, j, value);
    }

    @Override
    public double getTotal() {
        // Unboxing throws NullPointerException if the dispatch yields null, as it does for an id
        // that matches no case.
        return (Double) handleInternal(232052);
    }
}
