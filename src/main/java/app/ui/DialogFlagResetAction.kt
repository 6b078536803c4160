/*
 * A no-argument callback that sets the shared Boolean state to false every time it runs.
 */
package app.ui

import androidx.compose.runtime.MutableState

class DialogFlagResetAction(
    val dialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
    }
}
