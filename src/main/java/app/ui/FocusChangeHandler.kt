/*
 * Focus listener that copies each FocusState's isFocused into shared mutable state, then passes
 * the same flag to the callback.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusChangeHandler(
    private val onFocusChanged: (Boolean) -> Unit,
    private val focusedState: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focusedState.value = state.isFocused
        onFocusChanged(state.isFocused)
    }
}
