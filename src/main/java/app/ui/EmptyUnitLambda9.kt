package app.ui

/**
 * Function that does nothing
 */
object EmptyUnitLambda9 : () -> Unit {
    override fun invoke() {
        // Empty
    }
}
