/*
 * Wraps a no-argument callback so that invoking this object simply forwards to it.
 */
package app.ui

class FunctionRunner5(val action: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
