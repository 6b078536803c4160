package app.ui

/**
 * Provides a shared singleton callback that does nothing when invoked.
 */
object UnitAction4 : () -> Unit {
    override fun invoke() = Unit
}
