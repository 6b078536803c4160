/*
 * A single shared no-argument function object that does nothing when called.
 */
package app.ui

object NoOpUnitLambda4 : () -> Unit {
  override fun invoke() {}
}
