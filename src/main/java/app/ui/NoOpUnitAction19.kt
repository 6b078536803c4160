/*
 * Provides a callback that does nothing, with a shared instance for callers that need a
 * Function0<Unit>.
 */
package app.ui

class NoOpUnitAction19 : Function0<Unit> {

    override fun invoke() {
    }
    companion object {
        val instance = NoOpUnitAction19()
    }
}
