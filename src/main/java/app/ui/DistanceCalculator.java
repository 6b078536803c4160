/*
 * Contract for measuring the distance between two double vectors, either whole or over an index
 * range.
 */
package app.ui;

public interface DistanceCalculator {
    double distance(double[] first, double[] second);

    Object dispatch(int i, Object... args);

    double partialDistance(double[] first, double[] second, int from, int to);
}
