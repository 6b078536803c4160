/*
 * Provides one shared no-argument callback whose invocation does nothing at all.
 */
package app.ui

internal object NoOpAction36 : () -> Unit {
    override fun invoke() = Unit
}
