/*
 * Holds a compile-time constant default duration: 3 × 60 = 180.
 */
package app.ui

public object TimeoutConstants3 {
  public const val DEFAULT_DURATION: Long = 3L * 60L
}
