/*
 * A shared no-argument callback whose invoke does nothing.
 */
package app.ui

object NoOpAction71 : Function0<Unit> {
    override
    fun invoke() {
    }
}
