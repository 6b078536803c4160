/*
 * Static helpers that read and write the value of a boolean Compose state holder.
 */
package app.ui

import androidx.compose.runtime.MutableState

/** Reads and writes a boolean [MutableState]. */
object BooleanStateKt3 {

    @JvmStatic
    fun getBooleanState(state: MutableState<Boolean>): Boolean = state.value

    @JvmStatic
    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
        // Writing the value lets Compose recompose whatever reads this state.
        state.value = value
    }
}
