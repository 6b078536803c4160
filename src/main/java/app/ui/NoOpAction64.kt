/*
 * Shared singleton callback that takes no arguments and does nothing when invoked.
 */
package app.ui

object NoOpAction64 : Function0<Unit> {
    override fun invoke() {
    }
}
