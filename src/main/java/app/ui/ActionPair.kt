/*
 * Runs two no-argument actions as one, always first then second.
 */
package app.ui

class ActionPair(
  @JvmField val firstAction: Function0<Unit>,
  @JvmField val secondAction: Function0<Unit>,
) : Function0<Unit> {
  override fun invoke() {
    firstAction.invoke()
    secondAction.invoke()
  }
}
