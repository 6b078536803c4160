/*
 * Defines a singleton no-argument callback that does nothing when invoked.
 */
package app.ui

object EmptyAction6 : () -> Unit {
    override fun invoke() = Unit
}
