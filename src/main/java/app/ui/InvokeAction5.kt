package app.ui

/**
 * Simple lambda wrapper that invokes an action.
 */
class InvokeAction5(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
