/*
 * Singleton Boolean callback that ignores its argument and does nothing.
 */
package app.ui

object NoOpBooleanConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
