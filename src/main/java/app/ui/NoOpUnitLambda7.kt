/*
 * Shared singleton callback that does nothing when invoked, for callers needing a no-op.
 */
package app.ui

internal object NoOpUnitLambda7 : () -> Unit {
    override fun invoke() {
    }
}
