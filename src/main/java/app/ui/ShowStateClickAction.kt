/*
 * Runs the click callback first, then sets the state to true.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ShowStateClickAction(
    private val onClick: () -> Unit,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onClick()
        state.value = true
    }
}
