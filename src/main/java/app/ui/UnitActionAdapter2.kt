/*
 * Wraps a no-argument action so it can be passed as Function0<Unit>.
 */
package app.ui

class UnitActionAdapter2(private val invokeTarget: () -> Unit) : Function0<Unit> {

    override fun invoke() {
        invokeTarget.invoke()
    }
}
