/*
 * Logs a screen-disappeared event for the controller first, then a modal screen-appeared event for
 * screenName.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

suspend fun screenAppeared2(logger: IBulkDataLogger, controller: NavController, screenName: ScreenName) {
    logger.screenDisappeared(controller)
    logger.screenAppeared(screenName, ScreenType.Modal)
}
