package app.ui

/**
 * No-argument function wrapper that forwards every call to the callback it holds.
 */
internal class UnitCallbackLambda(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
