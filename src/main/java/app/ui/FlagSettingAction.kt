/*
 * Wraps a callback as a function object that runs it and then sets the given state to true.
 */
package app.ui

import androidx.compose.runtime.MutableState

class FlagSettingAction(
    private val onClick: () -> Unit,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        onClick()
        setState(visibleState, true)
    }
}
