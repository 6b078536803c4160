/*
 * Singleton zero-argument callback whose invoke does nothing, for callers needing a non-null
 * action.
 */
package app.ui

object NoOpAction39 : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
    }
}
