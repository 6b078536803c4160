/*
 * Factors a matrix column by column with Householder reflections, working on a transposed copy so
 * that each original column is a contiguous row of matrixData. The constructor copies the data,
 * sizes diagonal to min(rows, columns), clears the caches and starts the factorization at once.
 * Every public method forwards a code to dispatch, which picks a case from that code modulo a
 * value computed at run time. Its cases build triangular matrices from matrixData and diagonal the
 * first time they are needed and keep them in the cached fields.
 */
package app.ui;

public class CholeskyDecomposition {
    /**
     * Only passed on to the result object built in dispatch; the factorization steps never read
     * it.
     */
    public final double threshold;
    /**
     * After factoring, row j holds the entries of the upper factor for column j before index j,
     * and the reflection vector for column j from index j on.
     */
    public double[][] matrixData;
    /**
     * Diagonal of the upper factor, one entry per reflected column, with the sign opposite to that
     * column's pivot.
     */
    public double[] diagonal;
    /**
     * These four caches stay null until the matching dispatch case fills them; the constructor
     * resets them before factoring.
     */
    public RealMatrix cachedL;
    public RealMatrix cachedLInverse;
    public RealMatrix cachedLTInverse;
    public RealMatrix cachedDiagonal;

    /**
     * Uses a threshold of 0.
     */
    public CholeskyDecomposition(RealMatrix matrix) {
        this(matrix, 0.0);
    }

    public CholeskyDecomposition(RealMatrix matrix, double threshold) {
        this.threshold = threshold;
        final int order = matrix.getRowCount();
        final int columns = matrix.getColumnCount();

        // work with transpose since we modify the matrix in place, column by column
        matrixData = matrix.transpose().getData();
        // Only min(rows, columns) reflections are needed, so a 5x3 input yields three diagonal
        // entries.
        diagonal = new double[MathUtils3.min(order, columns)];
        cachedL = null;
        cachedLInverse = null;
        cachedLTInverse = null;
        cachedDiagonal = null;

        decompose(matrixData);
    }

    public void decompose(double[][] matrixData) {
        // The varargs call receives this one-element array as args itself, so args[0] is the
        // matrix data.
        dispatch(97969, new Object[]{matrixData});
    }

    /** Decompose a column.
     * @param j the column to decompose
     * @param data the data array
     */
    public void decomposeColumn(int j, double[][] data) {
        dispatch(122465, j, data);
    }

    public MatrixOperand getMatrixOperand() {
        return (MatrixOperand) dispatch(722518);
    }

    public RealMatrix getCachedL() {
        return (RealMatrix) dispatch(1114388);
    }

    public RealMatrix getCachedLInverse() {
        return (RealMatrix) dispatch(1138881);
    }

    /**
     * An op whose remainder matches no case returns null.
     */
    private Object dispatch(int op, final Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                if (cachedDiagonal == null) {
                    final int n = matrixData.length;
                    final int m = matrixData[0].length;
                    // lower part: stored reflection vectors scaled by the negated diagonal
                    double[][] h = new double[m][n];
                    // min(i + 1, n) keeps j <= i, so h is lower trapezoidal: row 0 gets one entry,
                    // and row 2 of a 3-column input gets three.
                    for (int i = 0; i < m; i++) {
                        for (int j = 0; j < MathUtils3.min(i + 1, n); j++) {
                            h[i][j] = matrixData[j][i] / -diagonal[j];
                        }
                    }
                    cachedDiagonal = MatrixFactory.wrap(h);
                }
                return cachedDiagonal;
            }
            case 3: {
                if (cachedLTInverse == null) {
                    final int n = matrixData.length;
                    final int m = matrixData[0].length;
                    // upper triangular factor: diagonal plus the entries above it
                    double[][] r = new double[m][n];
                    // Rows from min(m, n) on stay zero, and each filled row reads its entries
                    // above the diagonal from the later transposed rows.
                    for (int row = MathUtils3.min(m, n) - 1; row >= 0; row--) {
                        r[row][row] = diagonal[row];
                        for (int col = row + 1; col < n; col++) {
                            r[row][col] = matrixData[col][row];
                        }
                    }
                    cachedLTInverse = MatrixFactory.wrap(r);
                }
                return cachedLTInverse;
            }
            case 4: {
                // Builds a new result object on every call from the live arrays, without caching
                // it.
                return new DecompositionResult(matrixData, diagonal, threshold, null);
            }
            case 1: {
                final double[][] data = (double[][]) args[0];
                // Columns must be reflected in order, because each step rewrites every later
                // column before that column is processed.
                for (int i = 0; i < MathUtils3.min(data.length, data[0].length); i++) {
                    decomposeColumn(i, data);
                }
                return null;
            }
            case 5: {
                final int j = (Integer) args[0];
                final double[][] data = (double[][]) args[1];
                double[] ppi = data[j];
                double coeff;

                // Squared norm of the column from the diagonal down; entries above j already
                // belong to the upper factor.
                double qNorm2 = 0;
                for (int i = j; i < ppi.length; i++) {
                    qNorm2 += ppi[i] * ppi[i];
                }

                // The sign opposite to the pivot avoids cancellation in ppi[j] - coeff: a column
                // [3, 4] has norm 5, so coeff is -5 and the stored pivot becomes 8.
                if (ppi[j] > 0) {
                    coeff = -MathUtils3.sqrt(qNorm2);
                } else {
                    coeff = MathUtils3.sqrt(qNorm2);
                }

                diagonal[j] = coeff;

                // A zero-norm column is left as it is with a zero diagonal entry, which also keeps
                // ppi[j] * coeff below from being zero.
                if (coeff != 0) {

                    ppi[j] -= coeff;

                    // apply the reflection to the columns after j
                    for (int i = j + 1; i < data.length; i++) {

                        double[] ppk = data[i];

                        double factor = 0;
                        for (int k = j; k < ppk.length; k++) {
                            factor -= ppk[k] * ppi[k];
                        }
                        // factor is -(v·a) / (v_j · coeff), and subtracting factor·v from a
                        // applies the reflection to that later column.
                        factor /= ppi[j] * coeff;

                        for (int k = j; k < ppk.length; k++) {
                            ppk[k] -= factor * ppi[k];
                        }

                    }

                }
                return null;
            }
        }

        return null;
    }

    public Object invoke(final int i, final Object... args) {
        // Gives callers the same op-to-case mapping that the public methods use.
        return dispatch(i, args);
    }
}
