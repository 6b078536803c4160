/*
 * Exposes a Matrix2 with its row and column counts; withMatrix gives a NumericOperations.
 */
package app.ui;

public interface SettingsSource extends PairStream<NumericOperations> {
  int getRows();

  Matrix2 getMatrix();

  @Override
  Object dispatch(int selector, Object... args);

  NumericOperations withMatrix(Matrix2 matrix);

  int getColumns();
}
