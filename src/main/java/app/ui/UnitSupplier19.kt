/*
 * Provides a shared no-argument function that does nothing and returns Unit.
 */
package app.ui

object UnitSupplier19 : Function0<Unit> {
    override fun invoke() {
    }
}
