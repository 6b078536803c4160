package app.ui

/**
 * Singleton Boolean callback that ignores every value passed to it.
 */
object NoOpBooleanConsumer2 : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
    }

}
