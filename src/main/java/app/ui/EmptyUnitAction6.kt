package app.ui

/**
 * Empty action function.
 */
object EmptyUnitAction6 : () -> Unit {
    override fun invoke() {
        // empty
    }
}
