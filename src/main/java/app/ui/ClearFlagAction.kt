/*
 * Callable action that sets the wrapped Boolean state to false.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ClearFlagAction(
    val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setBooleanState(state, false)
    }
}
