/*
 * Accepts a string and discards it, so calling it has no effect.
 */
package app.ui

object NoOpStringConsumer4 : (String) -> Unit {
    override fun invoke(message: String) {
    }
}
