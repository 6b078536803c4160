package app.ui

/**
 * Invokes the wrapped action.
 */
class NonNullInvoker(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
