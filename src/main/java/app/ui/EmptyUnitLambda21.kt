package app.ui

/**
 * A no-op callback.
 */
internal object EmptyUnitLambda21 : () -> Unit {
    override fun invoke() {
    }
}
