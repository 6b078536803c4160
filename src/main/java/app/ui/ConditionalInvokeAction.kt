/*
 * Callable wrapper that runs the given action only when the observed UI state reports expanded.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class ConditionalInvokeAction(
    private val action: () -> Unit,
    private val state: State<GmiUiState.State>,
    private val expandedState: MutableState<Boolean>
) :
    () -> Unit {

    override fun invoke() {
        if (state.value.isExpanded) {
            action()
        } else {
            // When collapsed, invoking only sets the expanded flag; the action does not run on
            // this call.
            expandedState.value = true
        }
    }
}
