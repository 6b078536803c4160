/*
 * Singleton no-argument callback that does nothing, for places that require an action.
 */
package app.ui

object NoOpAction18 : () -> Unit {
    override fun invoke() = Unit
}
