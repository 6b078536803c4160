/*
 * A shared no-op callback: calling it does nothing and returns Unit.
 */
package app.ui

object EmptyUnitLambda18 : () -> Unit {
  override fun invoke() {
    return Unit
  }
}
