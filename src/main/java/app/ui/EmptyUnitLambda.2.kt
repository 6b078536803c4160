/*
 * Shared no-op callback for any place that needs a () -> Unit.
 */
package app.ui

internal object EmptyUnitLambda : Function0<Unit> {
    override fun invoke() {
    }
}
