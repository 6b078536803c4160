/*
 * Wraps a WindowOperator, passing dimension and value calls through unchanged and approximating
 * its Jacobian by finite differences with one step per variable. The step array is copied at
 * construction and must have one entry per dimension, or construction fails with
 * DimensionMismatchException.
 */
package app.ui;

public class FiniteDiffVectorFunction implements OdeSolver {
    public final WindowOperator function;
    public final double[] steps;

    public FiniteDiffVectorFunction(WindowOperator function, double[] steps) {
        this.function = function;
        this.steps = steps.clone();
        if (steps.length != function.getDimension()) {
            throw new DimensionMismatchException(function.getDimension(), steps.length);
        }
    }

    @Override
    public int getDimension() {
        return function.getDimension();
    }

    @Override
    public void value(double t, double[] x, double[] y) {
        function.value(t, x, y);
    }

    // Forward-difference Jacobian: each column shifts one variable by its step
    // and compares the result against the reference values.
    @Override
    public void jacobian(double t, double[] x, double[] reference, double[][] jacobian) {
        final int dimension = function.getDimension();
        double[] evaluation = new double[dimension];

        for (int column = 0; column < dimension; column++) {
            double step = steps[column];
            double savedValue = x[column];
            // x is shifted in place and restored after the evaluation, so the caller's array is
            // unchanged when the call returns normally.
            x[column] += step;
            function.value(t, x, evaluation);
            for (int row = 0; row < dimension; row++) {
                // Example: reference 2.0, evaluation 2.3 and step 0.1 give a Jacobian entry of
                // 3.0.
                jacobian[row][column] = (evaluation[row] - reference[row]) / step;
            }
            x[column] = savedValue;
        }
    }
}
