/*
 * Logs two events in order through the view model's bulk data logger. First it records the
 * delete-event modal disappearing, then the insulin details screen appearing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.details.insulin.InsulinEventDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class InsulinEventDetailsLogger(
    val model: InsulinEventDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.bulkDataLogger.screenDisappeared(ScreenName.DeleteEventDialog, ScreenType.Modal)
        model.bulkDataLogger.screenAppeared(ScreenName.InsulinDetails, ScreenType.Screen)
    }
}
