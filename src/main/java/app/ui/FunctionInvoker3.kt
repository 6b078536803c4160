/*
 * Adapts a stored no-argument function into an object that forwards each invoke call.
 */
package app.ui

class FunctionInvoker3(
  val function: () -> Unit
) : () -> Unit {
  public override fun invoke() {
  	return function.invoke()

  }
}
