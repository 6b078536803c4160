/*
 * Shared no-argument callback that does nothing when invoked.
 */
package app.ui

object UnitLambda27 : () -> Unit {
  override fun invoke() {
  }
}
