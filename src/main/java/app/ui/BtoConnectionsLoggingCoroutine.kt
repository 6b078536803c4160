/*
 * Suspending helper that reports, through the view model's bulk data logger, that the BTO
 * connections home screen has disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

internal class BtoConnectionsLoggingCoroutine(private val model: BtoConnectionsHomeViewModel) {
    suspend fun logScreenDisappeared() {
        model.bulkDataLogger.screenDisappeared(ScreenName.BtoConnectionsHomeScreen, ScreenType.Screen)
    }
}
