package app.ui

import androidx.compose.runtime.MutableState

/** Toggles the checked state when invoked. */
internal class ToggleStateAction2(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
