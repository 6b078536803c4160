/*
 * Contract for a system that reports its dimension and its second derivatives from time, values
 * and first derivatives.
 */
package app.ui;

public interface SplineDerivatives2 {
    void computeSecondDerivatives(double time, double[] values, double[] firstDerivatives, double[] secondDerivatives);

    int getDimension();

    Object dispatch(int id, Object... args);
}
