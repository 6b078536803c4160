/*
 * Singleton zero-argument function that returns Unit and has no effect.
 */
package app.ui

object UnitSupplier11 : Function0<Unit> {
    override fun invoke() {}
}
