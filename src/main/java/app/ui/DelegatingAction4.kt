/*
 * Wraps a no-argument action so invoking the wrapper runs it once.
 */
package app.ui

class DelegatingAction4(val action: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
