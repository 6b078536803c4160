/*
 * Callable that first reports false to onResult and then runs onDismiss, in that order.
 */
package app.ui

class BooleanDismissAction(
    private val onResult: (Boolean) -> Unit,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onResult(false)
        onDismiss()
    }
}
