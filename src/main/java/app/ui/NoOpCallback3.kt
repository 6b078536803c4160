/*
 * Provides one shared zero-argument callback whose invocation does nothing at all.
 */
package app.ui

object NoOpCallback3 : () -> Unit {
    override fun invoke() {}
}
