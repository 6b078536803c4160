/*
 * Exposes the view model's stop-session handling as a no-argument () -> Unit callback.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

internal class StopSessionAction(
    private val model: BtoConnectionsHomeViewModel
) : () -> Unit {
    override fun invoke() {
        model.handleStopSession()
    }
}
