/*
 * No-op action: invoking it does nothing and returns Unit.
 */
package app.ui

object UnitAction19 : Function0<Unit> {
    override fun invoke() { }
}
