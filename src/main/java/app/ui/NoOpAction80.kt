/*
 * Shared callback that does nothing when invoked, usable wherever an empty action is expected.
 */
package app.ui

object NoOpAction80 : Function0<Unit> {
    override operator fun invoke() {
    }
}
