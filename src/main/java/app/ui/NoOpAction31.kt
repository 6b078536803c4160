package app.ui

/**
 * A no-op action that does nothing.
 */
class NoOpAction31 : () -> Unit {
    /**
     * Doesn't execute any action.
     */
    override fun invoke() = Unit
}
