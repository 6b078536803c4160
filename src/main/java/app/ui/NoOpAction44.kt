/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package app.ui

object NoOpAction44 : () -> Unit {
    override fun invoke() = Unit
}
