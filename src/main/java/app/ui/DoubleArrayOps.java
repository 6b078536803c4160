package app.ui;

/**
 * Statistic over double arrays, computed over a whole array or an index range, with copy returning
 * another instance.
 */
public interface DoubleArrayOps extends StatisticalMeasure {

    DoubleArrayOps copy();

    double computeRange(double[] values, int from, int to);

    double compute(double[] values);

    Object dispatchEntry(int i, Object... args);
}
