/*
 * When invoked, this callback asks the connections home view model to stop the session.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

class StopSessionAction3(@JvmField val model: BtoConnectionsHomeViewModel) : () -> Unit {

    override fun invoke() {
        model.handleStopSession()
    }
}
