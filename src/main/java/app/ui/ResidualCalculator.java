/*
 * Turns a parameter vector into one cost value: reduce evaluates the vector function, subtracts
 * the target and sums squared residuals. The constructor chosen fixes one of three weightings for
 * the instance: plain, one weight per component, or a matrix applied to the residual vector before
 * squaring. The target and weights arrays are cloned and the matrix copied, so later changes by
 * the caller do not affect results.
 */
package app.ui;

@Deprecated
public class ResidualCalculator implements DoubleArrayReducer2 {
    public final VectorFunction function;
    public final double[] target;
    public final RealMatrix basis;
    public final double[] weights;

    /**
     * Unweighted form: the cost is the plain sum of squared residuals.
     */
    public ResidualCalculator(VectorFunction function, double[] target) {
        this.function = function;
        this.target = target.clone();
        this.weights = null;
        this.basis = null;
    }

    public ResidualCalculator(VectorFunction function, double[] target, double[] weights) {
        // Each residual component needs exactly one weight.
        if (target.length != weights.length) {
            throw new DimensionMismatchException(target.length, weights.length);
        }
        this.function = function;
        this.target = target.clone();
        this.weights = weights.clone();
        basis = null;
    }

    public ResidualCalculator(VectorFunction function, double[] target, RealMatrix basis) {
        // The matrix dimension must equal the target length so operate can take the residual
        // vector.
        if (target.length != basis.dimension()) {
            throw new DimensionMismatchException(target.length, basis.dimension());
        }
        this.function = function;
        this.target = target.clone();
        this.weights = null;
        this.basis = basis.copy();
    }

    private Object computeDispatch(int i, Object... os) {




                switch (i % (0b10111110010011100110001110011111 ^ RandomSource.nextInt3())) {

                    case 12020: {

        double sum = 0;
        // The residuals overwrite the returned values array in place.
        double[] values = function.value((double[]) os[0]);

        if (values.length != target.length) {
            throw new DimensionMismatchException(values.length, target.length);
        }

        for (int j = 0; j < values.length; j++)
            values[j] -= target[j];

        // Only one weighting applies, since no constructor sets both weights and basis.
        if (weights != null) {
            for (int j = 0; j < values.length; j++) {
                double r = values[j];
                // Example: residuals {1, 2} with weights {3, 0.5} give 3*1 + 0.5*4 = 5.
                sum += weights[j] * r * r;
            }
        } else if (basis != null) {
            // Squares each component of the matrix times the residual vector.
            for (double y : basis.operate(values))
                sum += y * y;
        } else {
            for (double r : values)
                sum += r * r;
        }
        return sum;

                    }

                    // Any other reduced code returns null.
                    default: {
                        return null;
                    }

                }





    }

    @Override
    public Object dispatch(int i, Object... os) {
        return computeDispatch(i, os);
    }

    @Override
    public double reduce(double[] a) {
        return (double) computeDispatch(183464, a);
    }
}
