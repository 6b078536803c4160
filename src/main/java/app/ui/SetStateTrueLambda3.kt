/*
 * Builds a callback that passes the given state and true to setState.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal fun SetStateTrueLambda(state: MutableState<Boolean>): () -> Unit{ return { setState(state, true) } }
