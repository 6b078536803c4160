/*
 * Shared do-nothing callback for places that require an action but need no behavior.
 */
package app.ui

internal object NoOpAction82 : () -> Unit {
    override fun invoke() {
    }
}
