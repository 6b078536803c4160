package app.ui;

/**
 * LU decomposition of a square matrix, with partial pivoting.
 * @param <T> the type of the field elements
 */
public class MatrixElimination<T extends ValueChain<T>> {
  /** {@link ValueSource4} instance used to generate matrix coefficients. */
  public final ValueSource4<T> ring;
  /** Entries of LU decomposition. */
  public T lu[][];
  /** Pivot permutation associated with LU decomposition. */
  public int[] pivot;
  /** Parity of the permutation associated with the LU decomposition. */
  public boolean even;
  /** Singularity indicator. */
  public boolean singular;
  /** Cached value of L. */
  public ArrayOps<T> cachedL;
  /** Cached value of U. */
  public ArrayOps<T> cachedU;
  /** Cached value of P. */
  public ArrayOps<T> cachedP;

  /**
   * Calculates the LU-decomposition of the given matrix. L and U are stored
   * together in {@link #lu}: L below the diagonal (with an implicit unit
   * diagonal), U on and above it.
   *
   * @param matrix the matrix to be decomposed
   * @throws DimensionException if the matrix is not square
   */
  public MatrixElimination(final ArrayOps<T> matrix) {
    // Only square matrices are decomposed; any other shape throws before any state is set.
    if (!matrix.isSquare()) {
      throw new DimensionException(matrix.getRows(), matrix.getColumns());
    }
    // Column count equals row count here, because the square check above has already passed.
    int rows = matrix.getColumns();
    ring = matrix.getRing();
    // Every later step writes into this array, overwriting its entries with the L and U values.
    lu = matrix.getData();
    pivot = new int[rows];
    cachedL = null;
    cachedU = null;
    cachedP = null;
    // The permutation starts as the identity: pivot[i] names the original row that now sits at row
    // i.
    for (int i = 0; i < rows; i++) {
      pivot[i] = i;
    }
    // The parity flips on each row swap and gives the determinant its sign.
    even = true;
    singular = false;
    // loop over columns
    for (int col = 0; col < rows; col++) {
      T sum = ring.zero();
      // upper part of the column
      for (int row = 0; row < col; row++) {
        T[] rowData = lu[row];
        sum = rowData[col];
        for (int k = 0; k < row; k++) {
          sum = sum.minus(rowData[k].times(lu[k][col]));
        }
        rowData[col] = sum;
      }

      // lower part of the column
      int nonZero = col;
      // Entries on and below the diagonal get the same update; dividing them by the pivot happens
      // after the row swap.
      for (int row = col; row < rows; row++) {
        T[] rowData = lu[row];
        sum = rowData[col];
        for (int k = 0; k < col; k++) {
          sum = sum.minus(rowData[k].times(lu[k][col]));
        }
        rowData[col] = sum;
        // nonZero stops at the first row whose updated entry is not exactly zero, so the pivot is
        // the first non-zero candidate, not the largest.
        if (lu[nonZero][col].equals(ring.zero())) {
          // try to select a better permutation choice
          nonZero++;
        }
      }

      // Every candidate was zero: the matrix is flagged singular and later columns are never
      // processed.
      if (nonZero >= rows) {
        singular = true;
        return;
      }

      // Pivot if necessary
      if (nonZero != col) {

        // Whole rows are swapped, including L entries already computed, so L stays consistent with
        // the permutation.
        T luTmp = ring.zero();
        for (int pivotSwap = 0; pivotSwap < rows; pivotSwap++) {
          luTmp = lu[nonZero][pivotSwap];
          lu[nonZero][pivotSwap] = lu[col][pivotSwap];
          lu[col][pivotSwap] = luTmp;
        }
        int temp = pivot[nonZero];
        pivot[nonZero] = pivot[col];
        pivot[col] = temp;
        even = !even;
      }

      // Divide the lower elements by the "winning" diagonal elt.
      final T pivotVal = lu[col][col];
      for (int row = col + 1; row < rows; row++) {
        final T[] luRow = lu[row];
        luRow[col] = luRow[col].divide(pivotVal);
      }
    }
  }

  // Selects the operation by id.
  private Object invokeDispatch(int _fnId, Object... _args) {
    switch (_fnId % (0xbe4e639f ^ RandomSource.nextInt3())) {
case 4:
      // A clone is returned, so callers cannot alter the stored permutation.
      return this.pivot.clone();
case 3:
      // P is built once and cached, with a 1 at (i, pivot[i]); for example pivot {1, 0} gives
      // [[0,1],[1,0]]. It stays null for a singular matrix.
      if (this.cachedP == null && !this.singular) {
        final int m = this.pivot.length;
        this.cachedP = new DenseFieldMatrix<T>(this.ring, m, m);
        int i = 0;
        while (i < m) {
          this.cachedP.setEntry(i, this.pivot[i], this.ring.one());
          i = 1 + i;
        }
      }
      return this.cachedP;
case 1:
      if (this.singular) {
        return this.ring.zero();
      } else {
        final int m = this.pivot.length;
        // The determinant is ±1 times the product of U's diagonal; for example diagonal 2 and 3
        // after one swap gives -6.
        T determinant = this.even ? this.ring.one() : this.ring.zero().minus(this.ring.one());
        int i = 0;
        while (i < m) {
          final T[] luRow = this.lu[i];
          determinant = determinant.times(luRow[i]);
          i = 1 + i;
        }
        return determinant;
      }
case 2:
      // L takes the entries below the diagonal and gets an explicit 1 on the diagonal. It stays
      // null when singular.
      if (this.cachedL == null && !this.singular) {
        final int m = this.pivot.length;
        this.cachedL = new DenseFieldMatrix<T>(this.ring, m, m);
        int i = 0;
        while (i < m) {
          final T[] luI = this.lu[i];
          for (int j = 0; j < i; j++) {
            this.cachedL.setEntry(i, j, luI[j]);
          }
          this.cachedL.setEntry(i, i, this.ring.one());
          i = 1 + i;
        }
      }
      return this.cachedL;
case 6:
      if (this.cachedU == null && !this.singular) {
        final int m = this.pivot.length;
        this.cachedU = new DenseFieldMatrix<T>(this.ring, m, m);
        int i = 0;
        while (i < m) {
          final T[] luI = this.lu[i];
          // U takes the diagonal and everything to its right.
          for (int j = i; j < m; j++) {
            this.cachedU.setEntry(i, j, luI[j]);
          }
          i = 1 + i;
        }
      }
      return this.cachedU;
case 5:
      // The lu and pivot arrays are passed as held, without cloning here.
      return new MatrixView<T>(this.ring, this.lu, this.pivot, this.singular, null);
default:
      return null;
    }
  }

  /**
   * Returns a copy of the pivot permutation used in this decomposition.
   *
   * @return the pivot array holding the permutation information
   */
  public int[] getPivot() {
    return ((int[]) invokeDispatch(318400));
  }

  /**
   * Returns the pivoting (row permutation) matrix P.
   *
   * @return P, or null if the decomposed matrix is singular
   */
  public ArrayOps<T> getP() {
    return ((ArrayOps<T>) invokeDispatch(12249));
  }

  /**
   * Returns the matrix L of the decomposition.
   * <p>L is a lower-triangular matrix with a unit diagonal
   *
   * @return L, or null if the decomposed matrix is singular
   */
  public ArrayOps<T> getL() {
    return ((ArrayOps<T>) invokeDispatch(1212356));
  }

  /**
   * Returns the matrix U of the decomposition.
   * <p>U is an upper-triangular matrix
   *
   * @return U, or null if the decomposed matrix is singular
   */
  public ArrayOps<T> getU() {
    return ((ArrayOps<T>) invokeDispatch(1040916));
  }

  /**
   * Returns a solver based on this decomposition.
   * @return a solver
   */
  public MatrixSolver<T> getView() {
    return ((MatrixSolver<T>) invokeDispatch(1175621));
  }

  /**
   * Returns the determinant of the decomposed matrix.
   *
   * @return the determinant, zero if the matrix is singular
   */
  public T getDeterminant() {
    return ((T) invokeDispatch(1163371));
  }

  public Object dispatch(int _fnId, Object... _args) {
    return invokeDispatch(_fnId, _args);
  }
}
