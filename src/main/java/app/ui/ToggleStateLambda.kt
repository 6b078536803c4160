/*
 * Callback that flips a Boolean state by passing the negated current value to setBooleanState.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ToggleStateLambda(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        setBooleanState(state, !state.value)
    }
}
