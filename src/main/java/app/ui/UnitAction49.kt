/*
 * Shared no-op action for callers that need an action doing nothing.
 */
package app.ui

object UnitAction49 : Function0<Unit> {
  override fun invoke() {}
}
