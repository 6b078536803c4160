/*
 * A coroutine block that, when launched, records one button press for the stored screen and action
 * through the view model's bulk data logger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel
import kotlinx.coroutines.CoroutineScope

internal class ButtonPressCoroutine(
    private val model: BtoConnectionsHomeViewModel,
    private val screenName: ScreenName,
    private val buttonAction: ButtonAction,
) : suspend CoroutineScope.() -> Unit {
    /**
     * The scope argument is unused, so only the stored screen and action are logged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.bulkDataLogger.buttonPress(screenName, buttonAction)
    }
}
