/*
 * Declares a contract over numeric samples. Values go in through record as longs and are read back
 * as doubles by index, by an int pair, as a mean or total, and by percentile. Counts and sizes
 * come back as ints, with a varargs dispatch keyed by int.
 */
package app.ui;

public interface MetricsSource {
    double computeMetric(int first, int second);

    double getMean();

    double getPercentile(int index);

    double getTotal();

    Object dispatch(int key, Object... args);

    int[] getIndices(int index);

    public int getCapacity();

    public int getSampleCount();

    public int getSize();

    public boolean isEmpty();

    public void record(long value);

    public double getValue(int index);

    public int indexOf(double percentileValue);
}
