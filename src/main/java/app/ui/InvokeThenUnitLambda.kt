/*
 * Adapts a no-argument action into a function object that forwards calls.
 */
package app.ui

class InvokeThenUnitLambda(
  val action: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    action()
  }
}
