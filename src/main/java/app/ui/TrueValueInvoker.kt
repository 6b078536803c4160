/*
 * Adapts a Boolean callback into a no-argument action that always passes true.
 */
package app.ui

class TrueValueInvoker(
  val function: (Boolean) -> Unit
) : () -> Unit {
  public override fun invoke() {
  	return function.invoke(true)

  }
}
