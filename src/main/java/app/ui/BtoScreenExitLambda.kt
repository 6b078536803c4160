/*
 * Reports to the model's bulk data logger that the Bto connection card user guide screen, shown as
 * a full screen, has disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

class BtoScreenExitLambda(private val model: BtoConnectionsHomeViewModel) {
    suspend fun run() {
        model.bulkDataLogger.screenDisappeared(ScreenName.BtoConnectionCardUserGuideScreen, PresentationStyle.Screen)
    }
}
