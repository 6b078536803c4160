/*
 * Declares one computation from two double arrays to a VectorFunction, plus code-based dispatch.
 */
package app.ui;

public interface VectorMath {
    VectorFunction compute(double[] a, double[] b);

    Object dispatch(int p0, Object... p1);
}
