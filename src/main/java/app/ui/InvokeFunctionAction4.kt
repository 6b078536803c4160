/*
 * Wraps any function as a no-argument callback and discards its return value.
 */
package app.ui

class InvokeFunctionAction4(
  private val function: () -> Any?
) : () -> Unit {
  override fun invoke() {
    function.invoke()
  }
}
