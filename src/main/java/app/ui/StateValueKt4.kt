/*
 * Reads the current String from a Compose State; a read inside composition subscribes the caller
 * to updates.
 */
package app.ui

import androidx.compose.runtime.State

fun getStateString(state: State<String>): String {
    return state.value
}
