/*
 * Adapts a no-argument callback into a Function0 that simply runs it.
 */
package app.ui

class ActionWrapper7(
  val action: () -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    action()
  }
}
