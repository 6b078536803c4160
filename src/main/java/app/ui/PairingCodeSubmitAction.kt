/*
 * Callback that submits the captured code, always passing true.
 */
package app.ui

class PairingCodeSubmitAction(
    val onSubmit: (String, Boolean) -> Unit,
    val code: String
) : Function0<Unit> {
    override fun invoke() { onSubmit(code, true) }
}
