/*
 * Function object that does nothing, for places that require a () -> Unit.
 */
package app.ui

internal object UnitAction26 : () -> Unit {
    override fun invoke() {
    }
}
