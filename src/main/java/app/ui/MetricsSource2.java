/*
 * Exposes integer and double metric accessors, a compute step taking a MetricFunction, and
 * code-based dispatch.
 */
package app.ui;

public interface MetricsSource2 {
    int getCount();

    int getFirstIndex();

    int getLimit();

    int getSecondIndex();

    double getWeight();

    double compute(int v, MetricFunction x, double y, double z);

    double getRatio();

    Object dispatch(int what, Object... args);
}
