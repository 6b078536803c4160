/*
 * Writes a given Boolean into a Compose mutable state holder.
 */
package app.ui

import androidx.compose.runtime.MutableState

object BooleanStateSetter11 {
    fun setState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
