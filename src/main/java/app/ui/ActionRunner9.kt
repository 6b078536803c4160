/*
 * Wraps a target-taking block as a no-argument callback that passes ActionTarget.DEFAULT.
 */
package app.ui

internal class ActionRunner9(private val block: (ActionTarget) -> Unit) : () -> Unit {
    override fun invoke() = block(ActionTarget.DEFAULT)
}
