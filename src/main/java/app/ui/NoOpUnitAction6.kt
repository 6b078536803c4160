/*
 * Zero-argument function object whose call does nothing and returns Unit.
 */
package app.ui

object NoOpUnitAction6 : () -> Unit {
    override fun invoke() = Unit
}
