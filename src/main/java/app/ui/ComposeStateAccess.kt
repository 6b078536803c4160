package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Writes the value of a Compose mutable state slot.
fun MutableState<Boolean>.setFlag(v: Boolean) { value = v }

// Read-only access to a State<SessionState> slot.
fun State<SessionState>.sessionOf(): SessionState = value
