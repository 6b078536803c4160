/*
 * Shared callback that does nothing when invoked, for any place that needs a Function0<Unit>.
 */
package app.ui

object NoOpAction52 : Function0<Unit> {
    override fun invoke() {
        // Does nothing
    }
}
