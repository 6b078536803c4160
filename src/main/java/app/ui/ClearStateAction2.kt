/*
 * A callback that resets a shared nullable Boolean state to null each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ClearStateAction2(
    private val state: MutableState<Boolean?>
) : () -> Unit {
    
    override fun invoke() {
        state.value = null
    }
}
