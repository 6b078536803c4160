/*
 * When invoked, passes true to setState for the held nullable Boolean state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateSetTrueAction2(
    val state: MutableState<Boolean?>
) : () -> Unit {
    override fun invoke() {
        setState(state, true)
    }
}
