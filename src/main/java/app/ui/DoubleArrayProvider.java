/*
 * Exposes contents as a double array, next to the keyed dispatch entry point.
 */
package app.ui;

public interface DoubleArrayProvider {
    Object dispatch(int i, Object... objs);

    double[] toArray();
}
