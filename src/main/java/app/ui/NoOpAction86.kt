/*
 * A single shared no-argument callback; invoking it does nothing.
 */
package app.ui

internal object NoOpAction86 : () -> Unit {
    override fun invoke() {}
}
