/*
 * Contract for merging two double values into one, plus a token-keyed dispatch entry.
 */
package app.ui;

public interface DoubleCombiner {
  double combine(double slot1, double slot2);

  public Object dispatch(int driverToken, Object... driverArgs);
}
