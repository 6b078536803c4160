/*
 * Builds a callback that runs beforeReset and onReset, sets state to false, then runs afterReset.
 */
package app.ui

import androidx.compose.runtime.MutableState

fun StateResetAction(
    beforeReset: () -> Unit,
    onReset: () -> Unit,
    afterReset: () -> Unit,
    state: MutableState<Boolean>
): () -> Unit = {
    beforeReset()
    onReset()
    state.value = false
    afterReset()
}
