/*
 * A zero-argument callback that does nothing and returns Unit.
 */
package app.ui

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
