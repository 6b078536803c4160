/*
 * Extension helpers that set a Boolean compose state and read a GraphOptions state's value.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal fun MutableState<Boolean>.setStateFlag(startRecreate: Boolean) {
    value = startRecreate
}

internal fun State<GraphOptions>.readState() = value
