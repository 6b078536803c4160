/*
 * Singleton Boolean callback that ignores its argument and does nothing.
 */
package app.ui

object NoOpBooleanConsumer5 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        return
    }
}
