/*
 * Precomputes the product of an input matrix with a reference matrix whose rows are divided by
 * per-row weights. It then answers matrix-vector and matrix-matrix products against that fixed
 * result. All numeric work happens in the constructor; the dispatch cases only read product and
 * transposed. The six-argument constructor ignores its last argument and delegates to the
 * five-argument one.
 */
package app.ui;

public class WeightedMatrixOp implements MatrixOperand {
    public final RealMatrix product;
    /**
     * Set once in the constructor and reported by isTransposed; it plays no part in computing
     * product.
     */
    public boolean transposed;

    public WeightedMatrixOp(double[] weights, RealMatrix referenceMatrix, RealMatrix inputMatrix, boolean isTransposed,
            double epsilon, NormalizedMatrix unused) {
        this(weights, referenceMatrix, inputMatrix, isTransposed, epsilon);
    }

    public WeightedMatrixOp(double[] weights, RealMatrix referenceMatrix, RealMatrix inputMatrix, boolean isTransposed, double epsilon) {
        // Scales the array that getData returns. Rows past weights.length keep their values, and
        // more weights than rows raises ArrayIndexOutOfBoundsException.
        double[][] data = referenceMatrix.getData();
        // Scales each row by the reciprocal of its weight, or zeroes it when the weight is at most epsilon.
        for (int i = 0; i < weights.length; i++) {
            // For example, with epsilon 1e-9, a weight of 4 scales its row by 0.25, while a weight
            // of 0 or any negative weight zeroes the row. This keeps tiny weights from producing
            // huge factors.
            double factor = weights[i] > epsilon ? 1.0d / weights[i] : 0.0d;
            double[] row = data[i];
            for (int j = 0; j < row.length; j++) {
                row[j] = row[j] * factor;
            }
        }
        // Computes inputMatrix times the scaled reference once, and every later product or
        // getMatrix call reuses it.
        product = inputMatrix.multiply(new Array2DRowMatrix(data, false));
        transposed = isTransposed;
    }

    // The operation is selected by the argument modulo a runtime key.
    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (RandomSource.nextInt3() ^ 0xBE4E639F)) {
            case 11007:
                // Applies the precomputed product to the given operand; the transposed flag is not
                // consulted.
                return product.operate((Matrix2) objArr[0]);
            case 11292:
                return product;
            case 11471:
                return Boolean.valueOf(transposed);
            case 11784:
                return product.multiply((RealMatrix) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public Matrix2 applyTo(Matrix2 matrix2) {
        return (Matrix2) dispatchLocal(1125393, matrix2);
    }

    @Override
    public RealMatrix getMatrix() {
        return (RealMatrix) dispatchLocal(966480, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    @Override
    public boolean isTransposed() {
        return ((Boolean) dispatchLocal(268637, new Object[0])).booleanValue();
    }

    @Override
    public RealMatrix multiply(RealMatrix realMatrix) {
        return (RealMatrix) dispatchLocal(624084, realMatrix);
    }
}
