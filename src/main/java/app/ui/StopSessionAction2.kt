/*
 * Wraps the view model's handleStopSession as a no-argument function.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

class StopSessionAction2(private val model: BtoConnectionsHomeViewModel) : Function0<Unit> {
    override fun invoke() {
        model.handleStopSession()
    }
}
