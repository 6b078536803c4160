package app.ui

import androidx.compose.runtime.MutableState

@MarkerAnnotation
class ResetFlagAction3(
    private val onReset: () -> Unit,
    private val flagState: MutableState<Boolean>
) {
    // Clears a set flag and then runs the reset callback.
    operator fun invoke() {
        if (flagState.value) {

            flagState.setStateFlag(false)
            onReset()
        }
    }
}
