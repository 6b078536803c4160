/*
 * Wraps a view model as a no-argument callback that asks it for the user guide URL.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

class UserGuideClick(val viewModel: BtoConnectionsHomeViewModel) : () -> Unit {
    override fun invoke() { viewModel.getUserGuideUrl() }
}
