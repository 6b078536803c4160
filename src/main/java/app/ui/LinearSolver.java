/*
 * Solver contract: solve takes a double matrix and vector and returns a DoubleArrayReducer2.
 */
package app.ui;

public interface LinearSolver {
   Object invokeOp(int op, Object... args);
   DoubleArrayReducer2 solve(double[][] a, double[] b);
}
