/*
 * Flips a Boolean state, reading its current visibility through TrendGraphScreen first.
 */
package app.ui

import androidx.compose.runtime.MutableState

class BooleanToggle(
    val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val visible = TrendGraphScreen.isAdvancedVisible(state)
        state.value = !visible
    }
}
