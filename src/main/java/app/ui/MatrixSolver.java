/*
 * Least-squares regression on a factored design matrix: fit, setDesign and setSample let the
 * parent store the data and then rebuild the decomposition from designMatrix and threshold.
 * Coefficients come from solving the sample through the decomposition, the covariance from
 * inverting the square part of R, and the hat matrix from Q with only the first rank columns kept.
 * The R-squared branch combines the residual and total sums of squares, and keys no branch handles
 * go to the parent's dispatch.
 */
package app.ui;

import java.lang.reflect.Array;

public class MatrixSolver extends AbstractRegressionModel {
    /**
     * Null until fit, setDesign or setSample runs; the solve, covariance and hat-matrix branches
     * read it, so one of those must come first.
     */
    public CholeskyDecomposition decomposition = null;
    /**
     * Passed to each decomposition built here; the no-argument constructor uses 0.0.
     */
    public final double threshold;

    public MatrixSolver() {
        this(0.0d);
    }

    public MatrixSolver(double threshold) {
        this.threshold = threshold;
    }

    private Object dispatchImpl(int key, Object... args) {
        Object result = null;
        int reduced = key % (0xbe4e639f ^ DispatchKey.value());
        switch (reduced) {
            case 1:
                result = this.decomposition.getSolver().solve(sample);
                break;
            case 2: {
                int columns = designMatrix.getColumnDimension();
                RealMatrix upper = this.decomposition.getR();
                int last = columns - 1;
                RealMatrix square = upper.getSubMatrix(0, last, 0, last);
                // R's leading columns-by-columns block is inverted by LU, and that inverse times
                // its own transpose equals (R^T R)^-1.
                RealMatrix inverse = new LuDecomposition(square).getLuSolver().getInverse();
                result = inverse.multiply(inverse.transpose());
                break;
            }
            case 6:
                // The parent stores the new data first, so the decomposition is rebuilt from the
                // updated designMatrix.
                super.fit((double[]) args[0], (Integer) args[1], (Integer) args[2]);
                this.decomposition = new CholeskyDecomposition(designMatrix, this.threshold);
                break;
            case 7:
                super.setDesign((double[][]) args[0]);
                this.decomposition = new CholeskyDecomposition(designMatrix, this.threshold);
                break;
            case 11: {
                double rowDimension = designMatrix.getRowDimension();
                // Example with 10 rows, 2 columns, SSR 2 and SST 8: the adjusted branch gives 1 -
                // 0.25 * 10 / 8 = 0.6875, the other gives 1 - 2 * 9 / (8 * 8) = 0.71875; when rows
                // equal columns, both divide by zero.
                result = 1.0d - (adjusted
                        ? (1.0d - (1.0d - getSsr() / getSst())) * (rowDimension / (rowDimension - designMatrix.getColumnDimension()))
                        : getSsr() * (rowDimension - 1.0d) / (getSst() * (rowDimension - designMatrix.getColumnDimension())));
                break;
            }
            case 12: {
                CholeskyDecomposition current = this.decomposition;
                // Builds and caches the orthogonal factor on first use
                if (current.cachedQ == null) {
                    // Q transpose is built by applying the stored reflections in reverse order to
                    // an identity; it is cached on the decomposition, which fit and setDesign
                    // replace, so the cache always belongs to the current design.
                    if (current.cachedQTranspose == null) {
                        double[][] factors = current.factors;
                        int outer = factors.length;
                        int inner = factors[0].length;
                        double[][] qt = (double[][]) Array.newInstance(double.class, inner, inner);
                        // Diagonal entries beyond the number of reflections are set to 1, since no
                        // reflection touches them.
                        for (int minor = inner - 1; minor >= MathHelper.min(inner, outer); minor--) {
                            qt[minor][minor] = 1.0d;
                        }
                        for (int minor = (inner > outer ? outer : inner) - 1; minor >= 0; minor--) {
                            double[] column = current.factors[minor];
                            qt[minor][minor] = 1.0d;
                            // A zero pivot skips that reflection, leaving its row as plain
                            // identity.
                            if (column[minor] != 0.0d) {
                                for (int col = minor; col < inner; col++) {
                                    double alpha = 0.0d;
                                    for (int row = minor; row < inner; row++) {
                                        alpha -= qt[col][row] * column[row];
                                    }
                                    double scaled = alpha / (current.diagonal[minor] * column[minor]);
                                    for (int row = minor; row < inner; row++) {
                                        qt[col][row] += -scaled * column[row];
                                    }
                                }
                            }
                        }
                        current.cachedQTranspose = MatrixFactory.createMatrix(qt);
                    }
                    current.cachedQ = current.cachedQTranspose.transpose();
                }
                RealMatrix q = current.cachedQ;
                int rank = this.decomposition.getR().getColumnDimension();
                int size = q.getColumnDimension();
                DenseMatrix augmentedIdentity = new DenseMatrix(size, size);
                double[][] data = augmentedIdentity.data;
                for (int row = 0; row < size; row++) {
                    for (int col = 0; col < size; col++) {
                        // Ones go only on the first rank diagonal entries: size 4 and rank 2 give
                        // diag(1, 1, 0, 0), so Q times it times Q transpose projects onto the
                        // first two columns of Q.
                        if (row == col && row < rank) {
                            data[row][col] = 1.0d;
                        } else {
                            data[row][col] = 0.0d;
                        }
                    }
                }
                result = q.multiply(augmentedIdentity).multiply(q.transpose());
                break;
            }
            case 13: {
                Matrix2 residuals = computeResiduals();
                // Residual sum of squares, computed as the residual vector dotted with itself.
                result = residuals.dotProduct(residuals);
                break;
            }
            case 14:
                // The adjusted flag chooses between WeightedStats.sumSquares and VarianceComputer
                // over the same sample values.
                result = adjusted
                        ? WeightedStats.sumSquares(sample.toArray())
                        : new VarianceComputer().compute(sample.toArray());
                break;
            case 15: {
                double[] y = (double[]) args[0];
                double[][] x = (double[][]) args[1];
                // The sample is checked before either array is stored; setDesign here is this
                // class's override, so it also rebuilds the decomposition.
                checkSample(x, y);
                setResponse(y);
                setDesign(x);
                break;
            }
            default:
                // Passes the already reduced key to the parent, not the original one.
                return super.dispatch(reduced, args);
        }
        return result;
    }

    public double getSsr() {
        return ((Double) dispatchImpl(551083, new Object[0])).doubleValue();
    }

    @Override
    public RealMatrix createDesignMatrix() {
        return (RealMatrix) dispatchImpl(24494, new Object[0]);
    }

    public double getSst() {
        return ((Double) dispatchImpl(771512, new Object[0])).doubleValue();
    }

    public RealMatrix getCoefficients() {
        return (RealMatrix) dispatchImpl(122472, new Object[0]);
    }

    @Override
    public void fit(double[] data, int rows, int columns) {
        dispatchImpl(48990, data, Integer.valueOf(rows), Integer.valueOf(columns));
    }

    public void setSample(double[] y, double[][] x) {
        dispatchImpl(12261, y, x);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }

    public double getRSquared() {
        return ((Double) dispatchImpl(955199, new Object[0])).doubleValue();
    }

    @Override
    public Matrix2 getHatMatrix() {
        return (Matrix2) dispatchImpl(563317, new Object[0]);
    }

    @Override
    public void setDesign(double[][] x) {
        dispatchImpl(244927, new Object[]{x});
    }
}
