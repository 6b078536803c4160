/*
 * Adapts a one-Boolean function call into a write of the wrapped MutableState's value.
 */
package app.ui

import androidx.compose.runtime.MutableState

@MarkerAnnotation
class BooleanStateSetter15(val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        state.value = p1
    }
}
