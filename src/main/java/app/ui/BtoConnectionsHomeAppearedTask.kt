/*
 * When run, this reports through the given view model's bulk data logger that
 * BtoConnectionsHomeScreen appeared, presented as a full screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

class BtoConnectionsHomeAppearedTask(private val model: BtoConnectionsHomeViewModel) {
    suspend fun run() {
        model.bulkDataLogger.screenAppeared(
            ScreenName.BtoConnectionsHomeScreen,
            PresentationStyle.Screen
        )
    }
}
