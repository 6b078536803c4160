/*
 * Declares the full contract of a real-valued matrix, all as method signatures with no defaults.
 * There are entry, row, column and block accessors and mutators. There are arithmetic operations
 * that return a new RealMatrix, and reductions over the whole matrix or a row and column range
 * driven by an Accumulator or a Curve. It overrides MatrixBase's integer-id dispatch.
 */
package app.ui;

public interface RealMatrix extends MatrixBase {
  /**
   * Takes explicit row and column index arrays together with a two-dimensional array, unlike
   * setSubMatrixArray, which takes start and end bounds.
   */
  void setSubMatrixData(int[] rows,int[] columns,double[][] destination);

  /**
   * Every block method takes its range in the order startRow, endRow, startColumn, endColumn.
   */
  double minBlock(Accumulator accumulator,int startRow,int endRow,int startColumn,int endColumn);

  RealMatrix subtract(RealMatrix other);

  void setEntry(int row,int column,double value);

  double sumBlock(Accumulator accumulator,int startRow,int endRow,int startColumn,int endColumn);

  RealMatrix add(RealMatrix other);

  void setSubMatrix(int index,RealMatrix matrix);

  double getEntry(int row,int column);

  double sumAll(Accumulator accumulator);

  @Override
  Object dispatch(int id,Object... args);

  RealMatrix power(int exponent);

  /**
   * The Curve overloads with a range restrict work to that block. Their whole-matrix counterparts
   * take only the Curve.
   */
  double evaluateCurve(Curve curve,int startRow,int endRow,int startColumn,int endColumn);

  void setRow(int row,Matrix2 vector);

  Matrix2 getRowVector(int row);

  double[][] getData();

  Matrix2 multiplyVector(Matrix2 vector);

  RealMatrix multiply(RealMatrix other);

  void setColumn(int column,double[] values);

  RealMatrix removeRow(int row);

  RealMatrix hadamard(RealMatrix other);

  double[] operate(double[] values);

  double integrate(Curve curve);

  double[] getRow(int row);

  void setSubMatrixArray(int startRow,int endRow,int startColumn,int endColumn,double[][] destination);

  RealMatrix subMatrix(int startRow,int endRow,int startColumn,int endColumn);

  RealMatrix getColumns(int column);

  /**
   * Works on Matrix2 vectors, as do getRowVector, getColumnVector, setRow, setColumnVector and
   * multiplyVector.
   */
  Matrix2 solve(Matrix2 vector);

  Matrix2 getColumnVector(int column);

  RealMatrix copy();

  void setColumnVector(int column,Matrix2 vector);

  double normInf();

  void fillFrom(double[][] data,int row,int column);

  RealMatrix transpose();

  RealMatrix selectSubMatrix(int[] rows,int[] columns);

  void setDiagonal(int index,double[] values);

  double integrateCurve(Curve curve,int startRow,int endRow,int startColumn,int endColumn);

  RealMatrix addScalar(double value);

  /**
   * Takes only the dimensions and creates a RealMatrix of that size.
   */
  RealMatrix createMatrix(int rows,int columns);

  void addToEntry(int row,int column,double value);

  RealMatrix scalarMultiply(double value);

  double norm();

  double sumCurve(Curve curve);

  void setBlock(int index,RealMatrix matrix);

  double reduceBlock(Accumulator accumulator,int startRow,int endRow,int startColumn,int endColumn);

  double[] preMultiply(double[] values);

  double maxAbs();

  double reduceCurve(Curve curve,int startRow,int endRow,int startColumn,int endColumn);

  double applyCurve(Curve curve);

  double[] getColumn(int column);

  double reduceAll(Accumulator accumulator);

  void putEntry(int row,int column,double value);

  double maxValue(Accumulator accumulator);
}
