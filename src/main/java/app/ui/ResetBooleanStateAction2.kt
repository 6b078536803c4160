/*
 * A callback that sets the held Compose state to false when invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ResetBooleanStateAction2(val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setBooleanState(state, false)
    }
}
