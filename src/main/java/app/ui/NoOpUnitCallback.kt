package app.ui

/**
 * Callback that does nothing.
 */
internal object NoOpUnitCallback : () -> Unit {
    override fun invoke() {}
}
