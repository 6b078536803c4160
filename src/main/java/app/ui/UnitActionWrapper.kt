/*
 * Adapts a no-argument action to Function0, running it on each invoke.
 */
package app.ui

class UnitActionWrapper(val action: () -> Unit) : Function0<Unit> {

    override fun invoke() {
        action()
    }
}
