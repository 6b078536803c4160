/*
 * A no-op callback, kept as one shared object for any () -> Unit parameter.
 */
package app.ui

object EmptyAction20 : () -> Unit {
    override fun invoke() {}
}
