/*
 * Factors a square matrix in place into unit-lower L and upper U with partial row pivoting,
 * working on the array returned by getData. The constructor does all the work and records the row
 * order in pivot, the parity of row swaps and whether a pivot fell below the threshold. The
 * accessors build L, U and P lazily from lu and cache them in fields, leaving them null for a
 * singular matrix; the determinant is the product of U's diagonal, signed by the swap parity.
 */
package app.ui;

public class LUDecomposition {
  public LUDecomposition(RealMatrix matrix, double Threshold) {
    // Non-square input is rejected, reporting both dimensions.
    if (!matrix.isSquare()) {
      throw new DimensionException(
          matrix.getRowDimension(),
          matrix.getColumnDimension());
    }

    final int m = matrix.getColumnDimension();
    lu = matrix.getData();
    pivot = new int[m];
    lower = null;
    upper = null;
    permutation = null;

    // Initialize permutation array and parity
    for (int row = 0; row < m; ++row) {
      // pivot[i] records which original row currently sits at position i; it starts as the
      // identity order.
      pivot[row] = row;
    }
    evenPermutation = true;
    singular = false;

    // Loop over columns
    for (int col = 0; col < m; ++col) {
      final double[] luCol_col = lu[col];
      double sum;

      // upper
      for (int row = 0; row < col; ++row) {
        // Finishes the U entries above the diagonal in this column, using rows already completed
        // in earlier columns.
        final double[] luRow = lu[row];
        double sum2 = luRow[col];
        for (int i = 0; i < row; ++i) {
          sum2 -= luRow[i] * lu[i][col];
        }
        luRow[col] = sum2;
      }

      // permutation
      int Perm_row = col;
      double largest = Double.NEGATIVE_INFINITY;

      // lower
      for (int row = col; row < m; ++row) {
        // Computes the diagonal and below-diagonal entries before division, tracking the largest
        // magnitude as the pivot candidate.
        final double[] luRow = lu[row];
        sum = luRow[col];
        for (int i = 0; i < col; ++i) {
          sum -= luRow[i] * lu[i][col];
        }
        luRow[col] = sum;

        // maintain best permutation choice
        if (MathLib.abs(sum) > largest) {
          // The strict comparison keeps the first of equal candidates, so ties cause no extra row
          // swap.
          largest = MathLib.abs(sum);
          Perm_row = row;
        }
      }

      // Check for singularity
      if (MathLib.abs(lu[Perm_row][col]) < Threshold) {
        // Stops once the best pivot magnitude is below Threshold, 1e-11 by default; lu stays
        // partly factored and later accessors check this flag.
        singular = true;
        return;
      }

      // Pivot if necessary
      if (Perm_row != col) {
        // Whole rows are swapped, including L multipliers already stored, so lu stays consistent
        // with the permuted matrix; each swap flips the parity used for the determinant sign.
        final double[] luPerm = lu[Perm_row];
        for (int i = 0; i < m; ++i) {
          final double temp = luPerm[i];
          luPerm[i] = luCol_col[i];
          luCol_col[i] = temp;
        }

        int temp = pivot[Perm_row];
        pivot[Perm_row] = pivot[col];
        pivot[col] = temp;
        evenPermutation = !(evenPermutation);
      }

      // Divide the lower elements by the "winning" diagonal elt.
      final double luDiag = lu[col][col];
      // Dividing by the pivot turns the entries below the diagonal into L multipliers; luDiag has
      // magnitude at least Threshold after the test above.
      for (int row = col + 1; row < m; ++row) {
        lu[row][col] /= luDiag;
      }
    }
  }

  public Object dispatch(int cipherToken, Object... params) {
    Object out = null;
    switch (cipherToken % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1:
        if (singular) {
          // A singular matrix gives 0.0 without reading the partly factored lu.
          out = (Double) 0.0;
        } else {
          final int order = pivot.length;
          // With one row swap and U diagonal 2 and 3, the determinant is -1 * 2 * 3 = -6.
          double determinant = evenPermutation ? 1 : -1;
          for (int i = 0; i < order; ++i) {
            determinant *= lu[i][i];
          }
          out = (Double) determinant;
        }
        break;
      case 2:
        // lazy evaluation of L
        if ((lower == null) && !singular) {
          final int order = pivot.length;
          lower = MatrixFactory.create(order, order);

          // Unit lower triangular matrix
          for (int row = 0; row < order; ++row) {
            final double[] luRow = lu[row];
            for (int col = 0; col < row; ++col) {
              lower.setEntry(row, col, luRow[col]);
            }
            // L's unit diagonal is set here because lu stores U's diagonal in those positions.
            lower.setEntry(row, row, 1.0);
          }
        }
        out = (RealMatrix) lower;
        break;
      case 3:
        // lazy evaluation of P
        if ((permutation == null) && !singular) {
          final int order = pivot.length;
          permutation = MatrixFactory.create(order, order);
          for (int row = 0; row < order; ++row) {
            // Row i of P has its 1 in column pivot[i], so P times the original matrix gives the
            // row order of lu.
            permutation.setEntry(row, pivot[row], 1.0);
          }
        }
        out = (RealMatrix) permutation;
        break;
      case 4:
        // Returns a clone, so callers cannot change the stored pivot order.
        out = ((int[]) pivot.clone());
        break;
      case 5:
        // The solver receives lu and pivot themselves together with the singular flag.
        out = ((MatrixOperand) new MatrixSolver2(lu, pivot, singular, null));
        break;
      case 6:
        // lazy evaluation of U
        if ((upper == null) && !singular) {
          final int order = pivot.length;
          upper = MatrixFactory.create(order, order);
          for (int row = 0; row < order; ++row) {
            final double[] luRow = lu[row];
            for (int col = row; col < order; ++col) {
              upper.setEntry(row, col, luRow[col]);
            }
          }
        }
        out = ((RealMatrix) upper);
        break;
    }
    return out;
  }

  public RealMatrix getL() {
    return (RealMatrix) this.dispatch(967437);
  }

  public int[] getPivot() {
    return (int[]) this.dispatch(1126636);
  }

  public MatrixOperand getSolver() {
    return (MatrixOperand) this.dispatch(881717);
  }

  public double getDeterminant() {
    return (double) this.dispatch(893959);
  }

  public RealMatrix getU() {
    return (RealMatrix) this.dispatch(330648);
  }

  public RealMatrix getP() {
    return (RealMatrix) this.dispatch(257168);
  }

  public LUDecomposition(RealMatrix matrix) {
    // Uses 1e-11 as the singularity threshold.
    this(matrix, 1e-11);
  }

  public final double[][] lu;

  public final int[] pivot;

  public boolean evenPermutation;

  public RealMatrix lower;

  public RealMatrix upper;

  public RealMatrix permutation;

  public boolean singular;
}
