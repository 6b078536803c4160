/*
 * Shared no-op callback for places that need a no-argument action.
 */
package app.ui

internal object EmptyUnitLambda8 : () -> Unit {
    override fun invoke() {
    }
}
