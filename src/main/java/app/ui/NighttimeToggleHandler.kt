/*
 * Stores a nighttime target range toggle in Compose state, runs the given function with it, then
 * reports it to the callback.
 */
package app.ui

import androidx.compose.runtime.MutableState

class NighttimeToggleHandler(
    private val state: MutableState<Boolean>,
    private val function: (Boolean) -> Unit,
    private val callback: ActionCallback,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        state.value = it
        function.invoke(it)
        callback.onToggle(ToggleType.NighttimeTargetRange, it)
    }
}
