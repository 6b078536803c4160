/*
 * Wraps a no-argument callback as a Function0 that just runs it.
 */
package app.ui

class ActionRunner2(
    private val action: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        action()
    }
}
