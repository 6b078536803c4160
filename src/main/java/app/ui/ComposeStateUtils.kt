/*
 * Two helpers read a Compose state's current value once at call time and return it as a plain
 * value, with no subscription kept.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

object ComposeStateUtils {
    const val DEFAULT_DURATION = 300

    fun readDpValue(state: MutableState<Dp>): Float {
        // The outer value is the Dp held by the state; the inner value is its raw Float, so the
        // unit is dropped.
        return state.value.value
    }

    fun readButtonState(state: State<ButtonState>): ButtonState {
        return state.value
    }
}
