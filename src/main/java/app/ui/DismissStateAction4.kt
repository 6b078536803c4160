/*
 * Callback that sets the shared Boolean state to false, recomposing anything that reads it.
 */
package app.ui

import androidx.compose.runtime.MutableState

class DismissStateAction4(val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
