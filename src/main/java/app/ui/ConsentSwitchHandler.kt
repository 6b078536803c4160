/*
 * Boolean callback that writes each received value into the held state.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ConsentSwitchHandler(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        setBooleanState(state, value)
    }
}
