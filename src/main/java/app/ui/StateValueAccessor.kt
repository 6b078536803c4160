/*
 * Returns a Compose State's current StyledText, which may be null.
 */
package app.ui

import androidx.compose.runtime.State

fun stateValue(state: State<StyledText?>): StyledText? = state.value
