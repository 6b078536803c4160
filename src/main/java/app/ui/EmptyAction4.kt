/*
 * Provides a shared no-argument callback whose invocation does nothing at all.
 */
package app.ui

object EmptyAction4: kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
    }
}
