/*
 * Invoking it resets the held Compose boolean state to false.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ClearStateAction3(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
