/*
 * Callback that, when invoked, sends ClinicPlaceholder to the onAction handler.
 */
package app.ui

class ActionLambda3(
    val onAction: (ScreenContract) -> Unit
) : () -> Unit {
    override fun invoke() {
        sendDefault()
    }

    private fun sendDefault() {
        onAction.invoke(ClinicPlaceholder)
    }
}
