/*
 * Forwards a no-argument callback to the view model's onStopSessionCancel handler.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

class StopSessionCancelAction(private val model: BtoConnectionsHomeViewModel) : Function0<Unit> {
    override fun invoke() {
        model.onStopSessionCancel()
    }
}
