/*
 * Callback that sets the wrapped Compose boolean state to true on each call.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ShowSheetAction2(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
