/*
 * Handles a stop-session click: first reports the stop-session action for the connections home
 * screen, then marks the session state stopped.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StopSessionAction(
    @JvmField val function: (ScreenName, ButtonAction) -> Unit,
    @JvmField val sessionState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        function(ScreenName.BtoConnectionsHomeScreen, ButtonAction.BtoConnectionsStopSession)
        SessionViewModel.markStopped(sessionState, true)
    }
}
