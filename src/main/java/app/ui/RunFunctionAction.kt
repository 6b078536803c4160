/*
 * Wraps a function whose result is non-null as a no-argument callback and drops that result.
 */
package app.ui

class RunFunctionAction(private val function: () -> Any)
    : () -> Unit {
  override fun invoke() {
    function.invoke()
  }
}
