/*
 * Changes the logged screen by reporting the insulin details screen as disappeared, then logging
 * the given screen and type as appeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.details.insulin.InsulinEventDetailsViewModel
import app.ui.ScreenName
import app.ui.ScreenType

suspend fun InsulinDetailsScreenLogger(model: InsulinEventDetailsViewModel, screen: ScreenName, type: ScreenType): Unit {
    model.bulkDataLogger.screenDisappeared(ScreenName.InsulinDetails, ScreenType.Screen)
    model.bulkDataLogger.screenAppeared(screen, type)
}
