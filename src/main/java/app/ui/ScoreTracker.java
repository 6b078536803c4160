/*
 * Holds a strictly positive scale, a BoundedCursor window whose capacity is set to the window
 * size, and fields for running statistics. The static evaluate path resets the window and then
 * calls the given function. A CountLimitException raised by the reset becomes a
 * ScoreTrackerException carrying the limit. Getters read state through dispatchField, whose
 * remainder-based switch returns the window position, total, mean, median or window capacity, and
 * null for any other remainder. The default constructor uses scale 100.0 and window size 50.
 */
package app.ui;

@Deprecated
public class ScoreTracker {
    public static final double EPSILON = 1e-21;
    public static final double GOLDEN_RATIO = 1.618034;

    public final double scale;
    public final BoundedCursor window = new BoundedCursor();
    public double total;
    public double mean;
    public double variance;
    public double median;
    public double skewness;
    public double kurtosis;

    public ScoreTracker() {
        this(100.0, 50);
    }

    public ScoreTracker(double scale, int windowSize) {
        // Both arguments must be strictly positive; zero or a negative value throws before any
        // field is assigned.
        if (scale <= 0.0) {
            throw new NotStrictlyPositiveException(scale);
        }
        if (windowSize <= 0) {
             throw new NotStrictlyPositiveException(windowSize);
        }

        this.scale = scale;
        this.window.setCapacity(windowSize);
    }

    public static double evaluate(ScoreTracker tracker, DoubleFunction function, double variable) {
        return (double) dispatchCase(991934, tracker, function, variable);
    }

    public static Object dispatchCase(int i, Object... args) {
        int caseKey = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseKey) {
            case 8:
                ScoreTracker tracker = (ScoreTracker) args[0];
                DoubleFunction function = (DoubleFunction) args[1];
                double variable = ((Double) args[2]).doubleValue();
                // Each evaluation is counted; exceeding the limit is reported as a tracker error.
                try {
                    // The function runs only after the reset succeeds, so when the limit is
                    // exceeded the function is never called for that variable.
                    tracker.window.reset();
                } catch (CountLimitException e) {
                    throw new ScoreTrackerException(e.limit);
                }
                return function.value(variable);
            default:
                return null;
        }
    }

    private Object dispatchField(int i, Object... args) {
        // An unmatched remainder leaves null, which the getters' casts to double or int then
        // reject with a NullPointerException.
        Object fieldValue = null;
        int caseKey = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseKey) {
            case 1:
               // Position and capacity are read from the window, while total, mean and median are
               // this object's own fields.
               fieldValue = window.position;
               break;
            case 2:
               fieldValue = total;
               break;
            case 3:
               fieldValue = mean;
               break;
            case 4:
               fieldValue = median;
               break;
            case 5:
               fieldValue = window.capacity;
               break;
        }
        return fieldValue;
    }

    public double getVariance() {
        return (double) dispatchField(1212357);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchField(i, args);
    }

    public double getMedian() {
        return (double) dispatchField(342890);
    }

    public double getMean() {
        return (double) dispatchField(881716);
    }

    public int getSize() {
        return (int) dispatchField(183695);
    }

    public int getCount() {
        return (int) dispatchField(24493);
    }

}
