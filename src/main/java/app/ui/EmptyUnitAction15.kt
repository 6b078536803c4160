/*
 * A stateless singleton, zero-argument function whose invoke does nothing and returns Unit.
 */
package app.ui

object EmptyUnitAction15 : () -> Unit {
  override fun invoke() {
  }
}
