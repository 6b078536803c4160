/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.ui

object EmptyAction21 : () -> Unit {
    override fun invoke() {}
}
