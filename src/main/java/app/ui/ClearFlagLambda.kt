/*
 * No-argument action that resets the captured boolean state to false.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ClearFlagLambda(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
