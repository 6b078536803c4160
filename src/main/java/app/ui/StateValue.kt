package app.ui

import androidx.compose.runtime.State

/**
 * Get the value from a state.
 *
 * Shorthand for 'state.value'.
 */
fun screenStateValue(state: State<ScreenState>): ScreenState = state.value
