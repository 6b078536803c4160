/*
 * No-argument callback that clears the held Boolean state by passing false to setFlagState.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ResetFlagAction9(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        setFlagState(
            state = state,
            value = false,
        )
    }
}
