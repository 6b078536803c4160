/*
 * Singleton no-op callback: invoking it does nothing and returns Unit.
 */
package app.ui

object UnitAction24 : () -> Unit {
    override fun invoke() { }
}
