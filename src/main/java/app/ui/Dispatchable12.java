/*
 * Contract that pairs the shared dispatch entry with transform, which maps one double array to a
 * two-dimensional array.
 */
package app.ui;

public interface Dispatchable12 {
    public Object dispatch(int a, Object... p);

    public double[][] transform(double[] value);
}
