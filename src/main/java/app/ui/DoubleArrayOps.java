package app.ui;

public interface DoubleArrayOps extends StatisticalMeasure {

    DoubleArrayOps copy();

    @Override
    double computeRange(double[] values, int from, int to);

    @Override
    double compute(double[] values);

    @Override
    Object dispatchEntry(int i, Object... args);
}
