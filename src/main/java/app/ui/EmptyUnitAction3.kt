/*
 * A no-argument callback that does nothing, for wherever a () -> Unit is required.
 */
package app.ui

object EmptyUnitAction3 : () -> Unit {
  override fun invoke() {}
}
