/*
 * Callback that sets the given Compose boolean state to false.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ClearBooleanStateAction2(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setBooleanState(state, false)
    }
}
