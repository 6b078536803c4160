/*
 * A shared singleton function object whose invocation does nothing.
 */
package app.ui

object NoOpAction35 : () -> Unit {
    override fun invoke() {}
}
