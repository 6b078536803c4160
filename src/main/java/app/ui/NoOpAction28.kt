/*
 * A zero-argument function object that does nothing and returns Unit when invoked.
 */
package app.ui

object NoOpAction28 : Function0<Unit> {
    override fun invoke() = Unit
}
