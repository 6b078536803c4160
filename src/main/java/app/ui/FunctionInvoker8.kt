/*
 * Wraps a no-argument callback so that each invoke runs it once.
 */
package app.ui

class FunctionInvoker8(private val function: () -> Unit) : () -> Unit {
  override fun invoke() {
    function.invoke()
  }
}
