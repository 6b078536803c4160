/*
 * When invoked, it hands its four callbacks to MediaControllerCallback.runAction, with the Boolean
 * state wrapped in an EnableFlagLambda.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateActionLambda(
    val onConfirm: () -> Unit,
    val isEnabled: () -> Boolean,
    val onCancel: () -> Unit,
    val onDismiss: () -> Unit,
    val state: MutableState<kotlin.Boolean>
) : () -> Unit {

    override fun invoke() {
        MediaControllerCallback.runAction(this.onConfirm, this.isEnabled, EnableFlagLambda(this.state), this.onCancel, this.onDismiss)
    }

}
