/*
 * Interface for a source of one double value, next to a token-based dispatch method.
 */
package app.ui;

public interface ValueSupplier3 {
  Object dispatch(int token, Object... state);

  double value();
}
