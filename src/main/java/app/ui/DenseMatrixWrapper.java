package app.ui;

/**
 * Holds a square matrix.
 */
@Deprecated
public class DenseMatrixWrapper implements Marker5 {

  public final RealMatrix matrix;


  /**
   * Wraps the delegate of the given matrix.
   *
   * @param matrix a square real matrix
   * @throws NonSquareMatrixException if the row and column counts differ
   */
  public DenseMatrixWrapper(RealMatrix matrix) {
    // The square check runs on the argument before unwrapping. For example, a 3x2 matrix throws
    // NonSquareMatrixException(3, 2).
    if (matrix.getRowCount() != matrix.getColumnCount()) {
      throw new NonSquareMatrixException(matrix.getRowCount(), matrix.getColumnCount());
    }
    // Stores the argument's delegate, not the argument itself.
    this.matrix = matrix.getDelegate();
  }

  private Object dispatchInternal(int i, Object... args) {
    int i_ = i % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (i_) {
      case 1: {
          // Returns the delegate of the stored matrix. For the first constructor, this unwraps the
          // delegate a second time.
          return matrix.getDelegate();
      }
    }
    return null;
  }

  /**
   * Returns the delegate of the held matrix.
   *
   * @return the matrix delegate
   */
  public RealMatrix getMatrix() {
    int args = 1016419;
    return (RealMatrix) dispatchInternal(args);
  }

  public Object dispatch(int i, Object... args) {
    return dispatchInternal(i, args);
  }


  /**
   * Builds a diagonal matrix from the given entries.
   *
   * @param diagonal the diagonal entries
   */
  public DenseMatrixWrapper(double[] diagonal) {
    // No square check runs here. The DiagonalMatrix itself is stored, not its delegate.
    this.matrix = new DiagonalMatrix(diagonal);
  }

}
