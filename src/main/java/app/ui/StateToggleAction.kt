/*
 * Returns a lambda that, on each call, passes the callbacks and a VisibleStateAction over state to
 * GuardedAction.perform.
 */
package app.ui

import androidx.compose.runtime.MutableState

public fun createStateToggleAction(
    callback: () -> Unit,
    checkValid: () -> Boolean,
    onValid: () -> Unit,
    onInvalid: () -> Unit,
    state: MutableState<Boolean>,
): () -> Unit = {
    GuardedAction.perform(callback, checkValid, VisibleStateAction(state), onValid, onInvalid)
}
