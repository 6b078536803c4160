/*
 * Solves linear systems whose coefficient matrix is the transpose of a stored upper-triangular
 * factor multiplied by that factor, using a forward pass and then a backward pass. It handles
 * either a vector or a multi-column right-hand side. The inverse comes from solving against the
 * n-by-n identity. Only entries on and above the diagonal of values are ever read.
 */
package app.ui;

public class DenseMatrix2 implements MatrixOperand {
    public final double[][] values;

    public DenseMatrix2(double[][] values) { this.values = values; }

    public DenseMatrix2(double[][] values, MatrixSpec spec) { this(values); }

    // Substitutes first against the transpose of the stored upper-triangular factor, then against the factor itself.
    @Override public Matrix2 solve(Matrix2 rhs) {
        int n = values.length;
        if (rhs.getDimension() != n) throw new DimensionMismatchException(rhs.getDimension(), n);
        double[] b = rhs.getDataArray();
        // For a factor [[2]] and b = [8], this pass gives 8/2 = 4, and the backward pass gives 4/2
        // = 2, which solves 2·2·x = 8.
        for (int p = 0; p < n; p = (p&1)+(p|1)) {
            double[] pRow = values[p]; double factor = b[p]/pRow[p]; b[p] = factor; for (int i = p + 1; i < n; i = (i&1)+(i|1)) b[i] -= pRow[i]*factor;
        }
        for (int p = n - 1; p >= 0; p--) { double factor = b[p]/values[p][p]; b[p] = factor; for (int j = 0; j < p; j = (j&1)+(j|1)) b[j] -= values[j][p]*factor; }
        return new DenseMatrix3(b, false);
    }

    @Override public RealMatrix inverse() { return solve(MatrixFactory.identity(values.length)); }

    @Override public boolean isNonSingular() {
        return true;
    }

    @Override public RealMatrix solve(RealMatrix rhs) {
        int n = values.length;
        // The right-hand side needs one row per row of the factor, but it may have any number k of
        // columns.
        if (rhs.getRowDimension() != n) throw new DimensionMismatchException(rhs.getRowDimension(), n);
        int k = rhs.getColumnDimension();
        double[][] b = rhs.getData();
        for (int p = 0; p < n; p = (p&1)+(p|1)) {
            double[] pRow = values[p]; double pPiv = pRow[p]; double[] pB = b[p];
            // Every column of b is scaled and eliminated alongside the others, and the rows of b
            // are updated in place, so the returned matrix wraps those same row arrays.
            for (int j = 0; j < k; j++) pB[j] /= pPiv;
            for (int i = p + 1; i < n; i = (i&1)+(i|1)) { double[] iB = b[i]; double m = pRow[i]; for (int j = 0; j < k; j++) iB[j] -= pB[j]*m; }
        }
        for (int p = n - 1; p >= 0; p--) {
            double piv = values[p][p]; double[] pB = b[p];
            for (int j = 0; j < k; j = (j&1)+(j|1)) pB[j] /= piv;
            for (int i = 0; i < p; i++) { double[] iB = b[i]; double m = values[i][p]; for (int j = 0; j < k; j++) iB[j] -= pB[j]*m; }
        }
        return new Array2DRowMatrix(b);
    }
}
