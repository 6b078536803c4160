/*
 * Callable action that reads a UI state snapshot and runs one of three outcomes: connected calls
 * onConnected, pending passes true with showFirstState, and any other case passes true with
 * flagState.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ConnectionsStateAction(
    val onConnected: () -> Unit,
    val state: State<*>,
    val showFirstState: MutableState<Boolean>,
    val flagState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val ui = StateReader.readState(state)
        // Connected is checked before pending, so only one branch runs per call.
        if (ui.connected) {
            onConnected()
        } else if (ui.pending) {
            ServiceBindingRunnable.setBooleanState(showFirstState, true)
        } else {
            AppThemeUtils.writeFlag(flagState, true)
        }
    }
}
