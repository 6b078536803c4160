/*
 * Callback that sends onValue an empty string, then hands state and true to setBooleanState.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetStateAndNotifyLambda2(
    private val onValue: (String) -> Unit,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke(): Unit {
        onValue("")
        setBooleanState(state, true)
    }
}
