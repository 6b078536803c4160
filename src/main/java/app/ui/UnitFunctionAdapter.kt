package app.ui

/**
 * This adapter delegates the invoke operator to the wrapped lambda.
 */
class UnitFunctionAdapter(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
