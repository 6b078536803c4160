/*
 * Stateless no-op callback for places that require a () -> Unit.
 */
package app.ui

object UnitLambda2 : () -> Unit {
    override fun invoke() {
    }
}
