/*
 * A no-argument callback that does nothing, for places that require a Function0<Unit> handler.
 */
package app.ui

object EmptyCallback6 : Function0<Unit> {
    override fun invoke() {
        // noop
    }
}
