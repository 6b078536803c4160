/*
 * Returns the State's current value as is, including null when nothing is held.
 */
package app.ui

import androidx.compose.runtime.State

object StateReader {
    fun readState(state: State<ScreenArgs15?>): ScreenArgs15? {
        return state.value
    }
}
