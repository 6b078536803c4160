package app.ui

/**
 * Callback that ignores the value it is given.
 */
object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
