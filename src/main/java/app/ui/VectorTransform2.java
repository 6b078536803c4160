/*
 * Declares a transform of two double arrays into one, plus a selector-based dispatch entry.
 */
package app.ui;

public interface VectorTransform2 {
	double[] transform(double[] x, double[] y);
    Object dispatch(int dispatcherValue, Object... params);
}
