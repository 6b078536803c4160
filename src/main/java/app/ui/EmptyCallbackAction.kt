/*
 * Shared singleton callback that takes no arguments and does nothing when invoked.
 */
package app.ui

object EmptyCallbackAction : Function0<Unit> {
    override fun invoke() {
    }
}
