/*
 * When called, writes false into the wrapped Compose boolean state through setBooleanState.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateResetAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setBooleanState(state, false)
    }
}
