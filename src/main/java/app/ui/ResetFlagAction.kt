/*
 * Callback that ignores the Boolean it receives and always sets the flag to false.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ResetFlagAction(private val flagState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        flagState.value = false
    }
}
