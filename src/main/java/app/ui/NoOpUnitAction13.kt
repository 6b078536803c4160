/*
 * Shared singleton no-argument callback whose invocation does nothing at all.
 */
package app.ui

object NoOpUnitAction13 : Function0<Unit> {
    override fun invoke() {
    }
}
