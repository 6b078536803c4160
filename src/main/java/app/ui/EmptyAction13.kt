/*
 * A reusable no-argument function object whose call does nothing.
 */
package app.ui

object EmptyAction13 : () -> Unit {
    override fun invoke() { /* no-op */ }
}
