/*
 * Callback that does nothing when invoked, for places needing a handler.
 */
package app.ui

object NoOpAction25 : Function0<Unit> {
    override fun invoke() {
    }
}
