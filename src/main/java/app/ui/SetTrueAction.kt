/*
 * Callback that sets the captured Compose state to true, so its readers recompose.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class SetTrueAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
