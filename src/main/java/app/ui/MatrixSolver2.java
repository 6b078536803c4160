/*
 * Solves linear systems from an existing LU decomposition: the stored factors, the row pivot and a
 * singularity flag. Both solve overloads permute the right-hand side by pivot, do forward
 * substitution with a unit lower triangle (no division), then back substitution that divides by
 * U's diagonal. invert solves against the identity matrix. Each solve first checks the row count
 * and then the singular flag, in that order.
 */
package app.ui;

public class MatrixSolver2  implements  MatrixOperand{
    /**
     * Entries of LU decomposition.
     */
    public final double[][] lu;

    /**
     * Pivot permutation associated with LU decomposition.
     */
    public final int[] pivot;

    /**
     * Singularity indicator.
     */
    public final boolean singular;

    /**
     * Build a solver from decomposed matrix.
     *
     * @param lu factors of the decomposition
     * @param pivot pivot permutation of the decomposition
     * @param singular singularity indicator
     */
    public MatrixSolver2(final double[][] lu, final int[] pivot,
                          final boolean singular) {
        // The arrays are kept by reference, so later changes to them by the caller change this
        // solver's results.
        this.lu = lu;
        this.pivot = pivot;
        this.singular = singular;
    }

    /**
     * The marker argument is ignored, and construction is the same as with the three-argument
     * form.
     */
    public MatrixSolver2(final double[][] lu, final int[] pivot,
                          final boolean singular, SolverAccessMarker marker) {
        this(lu, pivot, singular);
    }

    @Override
    public boolean isNonSingular() {
        return !singular;
    }

    /** {@inheritDoc} */
    @Override
    public Matrix2 solve(Matrix2 b) {
        // The system size is pivot.length. For example, a b with 3 rows against a pivot of length
        // 2 throws SizeMismatchException before the singularity check.
        final int m = pivot.length;
        if (b.getRowDimension() != m) {
            throw new SizeMismatchException(b.getRowDimension(), m);
        }
        if (singular) {
            throw new MatrixSingularException();
        }

        // Apply permutations to b
        double[] bp = new double[m];
        // Row r of the working vector takes b's entry at pivot[r]. For example, pivot {1,0} with
        // b=(4,6) gives bp=(6,4).
        for (int row = 0; row < m; row++) {
            bp[row] = b.getEntry(pivot[row]);
        }

        // Solve LY = b
        int col = 0;
        // L's diagonal is taken as 1, so only the entries below the diagonal are used. With
        // lu=[[2,4],[0.5,1]], bp=(6,4) becomes (6, 4−6·0.5)=(6,1).
        while (col < m) {
            final double bpCol = bp[col];
            for (int i = col + 1; i < m; i++) {
                bp[i] -= bpCol * lu[i][col];
            }
            col++;
        }
        // Solve UX = Y
        col = m - 1;
        // Works upward, dividing by U's diagonal and then removing that term from the rows above.
        // Continuing the example: bp[1]=1/1=1, then bp[0]=(6−1·4)/2=1, giving x=(1,1). A zero
        // diagonal here gives infinities or NaN, because only the flag is checked.
        while (col >= 0) {
            bp[col] /= lu[col][col];
            final double bpCol = bp[col];
            for (int i = 0; i < col; i++) {
                bp[i] -= bpCol * lu[i][col];
            }
            col--;
        }
        return new DenseMatrix3(bp, false);
    }

    /** {@inheritDoc} */
    @Override
    public Matrix2D solve(Matrix2D b) {
        final int m = pivot.length;
        if (b.getRowDimension() != m) {
            throw new SizeMismatchException(b.getRowDimension(), m);
        }
        if (singular) {
            throw new MatrixSingularException();
        }

        // All columns of b are solved together. bp is kept row-major so that the inner j loops
        // walk contiguous rows.
        final int nColB = b.getColumnDimension();

        // Apply permutations to b
        final double[][] bp = new double[m][nColB];
        for (int row = 0; row < m; row++) {
            final double[] bpRow  = bp[row];
            final int       pRow  = pivot[row];
            for (int col = 0; col < nColB; col++) {
                bpRow[col] = b.getEntry(pRow, col);
            }
        }

        // Solve LY = b
        for (int col = 0; col < m; col++) {
            // Same forward step as the vector case, done for every column j of the current row.
            final double[] bpCol = bp[col];
            for (int i = col + 1; i < m; i++) {
                final double[] bpI = bp[i];
                final double   luICol = lu[i][col];
                for (int j = 0; j < nColB; j++) {
                    bpI[j] -= bpCol[j] * luICol;
                }
            }
        }

        // Solve UX = Y
        for (int col = m - 1; col >= 0; col--) {
            // The diagonal is read once per row and divides all nColB entries before the upper
            // rows are reduced.
            final double[] bpCol = bp[col];
            final double   luDiag = lu[col][col];
            for (int j = 0; j < nColB; j++) {
                bpCol[j] /= luDiag;
            }
            for (int i = 0; i < col; i++) {
                final double[] bpI = bp[i];
                final double   luICol = lu[i][col];
                for (int j = 0; j < nColB; j++) {
                    bpI[j] -= bpCol[j] * luICol;
                }
            }
        }

        return new Array2DRowMatrix(bp, false);
    }

    /** {@inheritDoc} */
    @Override
    public Matrix2D invert() {
        // Solving against an m×m identity returns the inverse, so a singular decomposition throws
        // here as well.
        return solve(MatrixFactory.identity(pivot.length));
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        // Ids are reduced modulo a value mixed from RandomSource.nextInt3(). Unmatched ids return
        // null.
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11007:
                return solve((Matrix2) args[0]);
            case 11292:
                return invert();
            case 11471:
                return isNonSingular();
            case 11784:
                return solve((Matrix2D) args[0]);
            default:
                return null;
        }
    }
}
