package app.ui;

import java.util.Arrays;

/**
 * Statistic over an array of values, which may keep a copy of the data it is set to.
 */
public abstract class AbstractStatistic implements DoubleArrayOps {
    /** The stored data, or null. */
    public double[] values;

    /** The statistic over length values from begin. */
    public abstract double evaluate(double[] values, int begin, int length);

    /** A copy of this statistic. */
    public abstract DoubleArrayOps getArrayOps();

    /** Stores a copy of the values, or none for null. */
    public void setData(double[] values) {
        this.values = values == null ? null : values.clone();
    }

    /** Stores a copy of length values from begin. */
    public void setDataRange(double[] values, int begin, int length) {
        isInRange(values, begin, length);
        this.values = Arrays.copyOfRange(values, begin, begin + length);
    }

    /**
     * Checks that length values from begin lie in the array, and tells whether there are any.
     */
    public static boolean isInRange(double[] values, int begin, int length) {
        if (values == null) {
            throw new NullArgumentException(ErrorCode2.INPUT_ARRAY);
        }
        if (begin < 0) {
            throw new NumericValue(ErrorCode2.START_POSITION, begin);
        }
        if (length < 0) {
            throw new NumericValue(ErrorCode2.LENGTH, length);
        }
        if (begin + length > values.length) {
            throw new NumberRangeException(ErrorCode2.SUBARRAY_ENDS_AFTER_ARRAY_END, begin + length, values.length, true);
        }
        return length != 0;
    }

    /** The check of {@link #isInRange} before an evaluation. */
    public boolean prepare(double[] values, int begin, int length) {
        return isInRange(values, begin, length);
    }

    @Override
    public double evaluate(double[] values) {
        isInRange(values, 0, 0);
        return evaluate(values, 0, values.length);
    }

    @Override
    public double evaluateRange(double[] values, int begin, int length) {
        return evaluate(values, begin, length);
    }

    @Override
    public double compute(double[] values) {
        return evaluate(values);
    }

    @Override
    public double computeRange(double[] values, int begin, int length) {
        return evaluate(values, begin, length);
    }

    @Override
    public DoubleArrayOps copy() {
        return getArrayOps();
    }

    /** Keyed entry: this base holds no keyed member, so it answers null. */
    @Override
    public Object dispatch(int key, Object... args) {
        return null;
    }

    @Override
    public Object dispatchEntry(int key, Object... args) {
        return dispatch(key, args);
    }
}
