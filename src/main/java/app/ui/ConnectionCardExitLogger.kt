/*
 * Wraps one logging call as a suspend function of a coroutine scope, so the connection card
 * overview's disappearance can be reported where such a function is expected.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connectioncard.overview.ConnectionCardOverviewViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Logs that the connection card overview screen has disappeared.
 */
class ConnectionCardExitLogger(val model: ConnectionCardOverviewViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The event is tagged with this screen's name and ScreenType.Screen.
        model.bulkDataLogger.screenDisappeared(ScreenName.BtoConnectionCardOverviewScreen, ScreenType.Screen)
    }
}
