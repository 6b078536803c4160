/*
 * Shared no-argument function object that does nothing; usable as an empty callback.
 */
package app.ui

object UnitFunction12 : Function0<Unit> {
  override fun invoke(): Unit = Unit
}
