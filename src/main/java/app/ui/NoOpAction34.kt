/*
 * Shared singleton no-argument callback whose invocation has no effect.
 */
package app.ui

internal object NoOpAction34 : () -> Unit {
    override fun invoke() { }
}
