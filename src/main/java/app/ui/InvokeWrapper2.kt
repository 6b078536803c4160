/*
 * Wraps a no-argument function in a class whose invoke simply forwards to it.
 */
package app.ui

class InvokeWrapper2(private val function: () -> Unit) : () -> Unit {
  override fun invoke() {
    function()
  }
}
