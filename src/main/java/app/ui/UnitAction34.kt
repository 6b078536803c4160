/*
 * Stateless singleton no-argument function whose invocation does nothing.
 */
package app.ui

object UnitAction34 : Function0<Unit> {
  override fun invoke() {
  }
}
