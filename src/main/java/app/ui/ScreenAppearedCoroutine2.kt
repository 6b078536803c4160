/*
 * A coroutine body that, each time it is invoked, tells the view model's bulk data logger that the
 * given screen appeared, tagged as a plain screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel
import kotlinx.coroutines.CoroutineScope

class ScreenAppearedCoroutine2(private val viewModel: BtoConnectionsHomeViewModel, private val screenName: ScreenName) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Invoking it again logs the appearance again.
        viewModel.bulkDataLogger.screenAppeared(screenName, ScreenType.Screen)
    }
}
