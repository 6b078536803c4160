/*
 * Adapts the connections home view model to a two-argument function, so code expecting a screen
 * and button callback can log clicks.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

/**
 * Forwards a screen/button click to [BtoConnectionsHomeViewModel.logBtoConnectionsHomeClickEvent].
 */
class ConnectionsHomeClickHandler(
    private val viewModel: BtoConnectionsHomeViewModel
) : Function2<ScreenName, ButtonName, Unit> {
    /**
     * The screen and button go to the view model unchanged and in the same order.
     */
    override fun invoke(screen: ScreenName, button: ButtonName) {
        viewModel.logBtoConnectionsHomeClickEvent(screen, button)
    }
}
