/*
 * A singleton no-argument callback that does nothing when invoked.
 */
package app.ui

object NoOpCallback : Function0<Unit> {
    override fun invoke() {}
}
