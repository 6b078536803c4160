/*
 * Callable that sets a boolean Compose state to true when its captured flag is true.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class FlagStateSetter(
    private val boolValue: Boolean,
    private val state: MutableState<Boolean>,
) {
    operator fun invoke() {
        // A false flag leaves the state untouched, so this setter never writes false.
        if (boolValue) {
            state.value = true;
        }
        return;
    }
}
