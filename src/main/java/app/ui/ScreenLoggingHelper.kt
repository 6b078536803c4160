package app.ui

import androidx.navigation.NavController

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

/**
 * Helper object for logging bulk data screen events.
 */
object ScreenLoggingHelper {
    /**
     * Logs screen appearance with screen name and type.
     *
     * @param logger The bulk data logger instance
     * @param screenKey The key the screen name and type are looked up from
     */
    suspend fun logScreenAppearedAsync(logger: IBulkDataLogger, screenKey: Int) {
        logger.screenAppeared(
            screenName = logger.getScreenNameFrom(screenKey),
            screenType = logger.getScreenTypeFrom(screenKey)
        )
    }

    /**
     * Logs screen appeared for a NavController.
     *
     * @param logger The bulk data logger instance
     * @param currentRoute The NavController passed to the logger
     * @param isRoot Flag passed to the logger, false when not given
     */
    fun logScreenAppeared(
        logger: IBulkDataLogger,
        currentRoute: NavController,
        isRoot: Boolean = false
    ) {
        logger.screenAppeared(currentRoute, isRoot)
    }
}
