/*
 * A shared zero-argument function that does nothing when invoked.
 */
package app.ui

object NoOpAction49 : () -> Unit {
    override fun invoke() = Unit
}
