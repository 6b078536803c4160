/*
 * Adapts a MutableState<Boolean> into a plain (Boolean) -> Unit callback via setBooleanState.
 */
package app.ui

import androidx.compose.runtime.MutableState

class BooleanStateSetter3(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) = setBooleanState(state, b)
}
