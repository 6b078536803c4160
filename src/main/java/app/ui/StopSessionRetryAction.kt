/*
 * Function-typed action that calls handleStopSessionRetry on the given view model each time it is
 * invoked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

class StopSessionRetryAction(
    val viewModel: BtoConnectionsHomeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.handleStopSessionRetry()
    }
}
