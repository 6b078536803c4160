/*
 * Singleton no-argument callback whose invocation does nothing.
 */
package app.ui

object EmptyUnitAction9 : () -> Unit {
    override fun invoke() = Unit
}
