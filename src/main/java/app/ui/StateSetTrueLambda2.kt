/*
 * Callback that sets the given boolean state to true when invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateSetTrueLambda2(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setBooleanState(state, true)
    }
}
