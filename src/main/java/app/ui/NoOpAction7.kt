/*
 * Shared callback that does nothing, for places that require a no-argument action.
 */
package app.ui

object NoOpAction7 : () -> Unit {
    override fun invoke() = Unit
}
