/*
 * Supplies a String callback that ignores every value passed to it.
 */
package app.ui

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(str: String) { /* no-op */ }
}
