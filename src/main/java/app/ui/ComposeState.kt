/*
 * Reads the current TimeDisplayConfig value out of a Compose State holder.
 */
package app.ui

import androidx.compose.runtime.State

fun CurrentTimeDisplayConfig(state: State<TimeDisplayConfig>) = state.value
