/*
 * Callback that sets the shared Compose boolean state to true, then calls the handlers' onDismiss.
 */
package app.ui

import androidx.compose.runtime.MutableState

class FlagSetterAction(
    private val state: MutableState<Boolean>,
    private val actionHandlers: ActionHandlers
) : Function0<Unit> {
    override fun invoke() {
        state.value = true
        actionHandlers.onDismiss()
    }
}
