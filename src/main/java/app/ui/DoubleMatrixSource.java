/*
 * Supplies a two-dimensional double array for a given double input, plus code-based dispatch.
 */
package app.ui;

public interface DoubleMatrixSource {

    double[][] matrixFor(double value);

    Object dispatch(int code, Object... params);
}
