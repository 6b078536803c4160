/*
 * Callback that sets the held Compose Boolean state to true each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetStateTrueAction5(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
