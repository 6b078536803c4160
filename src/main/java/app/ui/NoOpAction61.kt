/*
 * A no-argument callback that does nothing when invoked.
 */
package app.ui

object NoOpAction61 : () -> Unit {
    override fun invoke() = Unit
}
