/*
 * Callback object that, when invoked, sets the shared Boolean state to false.
 */
package app.ui

import androidx.compose.runtime.MutableState

class DismissAction2(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
