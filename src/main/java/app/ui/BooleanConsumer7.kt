package app.ui

/**
 * Callback that ignores the value it is given.
 */
object BooleanConsumer7 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
