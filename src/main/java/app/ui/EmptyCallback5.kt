/*
 * Provides one shared callback object whose invocation does nothing and returns Unit.
 */
package app.ui

object EmptyCallback5 : () -> Unit {
    override fun invoke() = Unit
}
