/*
 * Deprecated contract: build a matrix from one value and three arrays, and dispatch call codes.
 */
package app.ui;

@Deprecated
public interface DerivativeInitializer {

    Array2DRowMatrix initializeHighOrderDerivatives(double d, double[] dArr, double[][] dArr2, double[][] dArr3);

    Object dispatch(int i, Object... objArr);
}
