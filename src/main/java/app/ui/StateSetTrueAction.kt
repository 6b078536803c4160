/*
 * Sets the held boolean Compose state to true each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

@KeepCodeLogic
internal class StateSetTrueAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setBooleanState(state, true)
    }
}
