/*
 * Singleton no-op callback for places that require a Function0 returning Unit.
 */
package app.ui

internal object UnitAction18 : Function0<Unit> {
    override fun invoke() {}
}
