/*
 * Reads the current display options out of a Compose State.
 */
package app.ui

import androidx.compose.runtime.State

fun unwrapState(state: State<DisplayOptions>): DisplayOptions = state.value
