/*
 * A singleton function whose invocation does nothing and returns Unit.
 */
package app.ui

object NoOpAction81 : () -> Unit {
    override fun invoke() = Unit
}
