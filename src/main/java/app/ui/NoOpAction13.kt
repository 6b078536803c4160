/*
 * Singleton zero-argument callback whose invocation does nothing at all.
 */
package app.ui

object NoOpAction13 : Function0<Unit> {
    override fun invoke() {
    }
}
