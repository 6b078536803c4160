/*
 * Sets the first Compose state to false and then the second to true, each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ToggleStates(
    private val stateToClear: MutableState<Boolean?>,
    private val stateToSet: MutableState<Boolean?>
) : Function0<Unit> {
    override fun invoke() {
        val mutableState = stateToClear
        val mutableState2 = stateToSet
        mutableState.value = false
        mutableState2.value = true
    }
}
