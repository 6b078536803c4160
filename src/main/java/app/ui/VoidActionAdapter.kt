/*
 * Wraps a no-argument action so that invoking the wrapper runs it.
 */
package app.ui

class VoidActionAdapter(@JvmField val action: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
