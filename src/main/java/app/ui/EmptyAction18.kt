/*
 * Singleton no-argument callback whose invocation does nothing and returns Unit.
 */
package app.ui

object EmptyAction18 : Function0<Unit> {
    override fun invoke() {}
}
