/*
 * Shared singleton string callback that ignores its argument and does nothing.
 */
package app.ui

object NoOpStringLambda : (String) -> Unit {
    override fun invoke(it: String) {}
}
