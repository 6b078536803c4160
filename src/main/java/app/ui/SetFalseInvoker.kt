/*
 * Adapts a Boolean callback into a no-argument action that always passes false.
 */
package app.ui

class SetFalseInvoker(
  private val actionOnCancel: (Boolean) -> Unit
) : () -> Unit {
  override operator fun invoke() {
    actionOnCancel(false)
  }
}
