/*
 * Writes a Boolean into a Compose MutableState so its readers recompose.
 */
package app.ui

import androidx.compose.runtime.MutableState

object BooleanStateHelper {
    fun update(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
