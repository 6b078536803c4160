/*
 * Click callback that sets the visibility state to true, then runs the wrapped click action.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetVisibleAndRun(private val onClick: () -> Unit, private val visibleState: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        visibleState.value = true
        onClick.invoke()
    }
}
