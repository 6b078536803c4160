/*
 * Shared no-argument action whose invoke does nothing, for callers that require a callback.
 */
package app.ui

object NoOpAction24 : () -> Unit {
    override fun invoke() {
    }
}
