/*
 * Defines another singleton no-argument callback whose invocation does nothing.
 */
package app.ui

object UnitAction12 : () -> Unit {
    override fun invoke() = Unit
}
