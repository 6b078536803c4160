/*
 * Callback that sets the held Compose state to true and never back to false.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class EnableState(private val enabledState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        enabledState.value = true
    }
}
