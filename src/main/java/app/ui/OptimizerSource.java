/*
 * Declares conversions from a double array to two matrix types.
 */
package app.ui;

public interface OptimizerSource extends ItemMapper {

    Matrix2 toMatrix(double[] arr);

    @Override
    Object dispatchCall(int _methodHash, Object... _args);

    RealMatrix toRealMatrix(double[] arr);
	
}
