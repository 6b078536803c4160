package app.ui

import androidx.compose.runtime.MutableState

/**
 * Extracted lambda that resets the flag held in the state
 */
class ResetFlagAction8(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.setFlag(false)
    }
}
