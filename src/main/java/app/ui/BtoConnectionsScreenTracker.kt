/*
 * Reports the BTO connections "about" card screen as disappeared to the view model's logger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

class BtoConnectionsScreenTracker(private val model: BtoConnectionsHomeViewModel) {
    /**
     * `suspend` means this must run inside a coroutine.
     */
    suspend operator fun invoke() {
        model.bulkDataLogger.screenDisappeared(ScreenName.BtoConnectionCardAboutScreen, ScreenType.Screen)
    }
}
