/*
 * A single shared zero-argument callback that does nothing when invoked.
 */
package app.ui

object NoOpLambda : () -> Unit {
    override fun invoke() = Unit
}
