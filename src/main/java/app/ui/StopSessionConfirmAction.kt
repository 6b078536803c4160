/*
 * Handles stop-session confirmation: records the button tap, sets the shared Boolean state to
 * false, then runs onConfirmed.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StopSessionConfirmAction(private val track: (ScreenName, ButtonName) -> Unit, private val onConfirmed: () -> Unit, private val sessionState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        track(ScreenName.BtoConnectionsStopSessionDialog, ButtonName.BtoConnectionsStop)
        setBooleanState(sessionState, false)
        onConfirmed()
    }
}
