/*
 * A no-argument callback that flips the boolean in a MutableState.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ToggleStateAction3(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
