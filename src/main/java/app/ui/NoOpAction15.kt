/*
 * Provides one shared callback whose invoke does nothing, for places that need a no-argument
 * action.
 */
package app.ui

public object NoOpAction15 : Function0<Unit> {
    override fun invoke() {
    }
}
