/*
 * Logs, through the bulk data logger of AlertSettingsThresholdFragment, that the screen
 * disappeared as a modal. The screen name comes from the SCREEN_DISAPPEARED action id, and the
 * call must run inside a coroutine.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment

class ScreenDisappearedAction(private val fragment: AlertSettingsThresholdFragment) {
    suspend operator fun invoke() {
        fragment.bulkDataLogger.screenDisappeared(
            fragment.bulkDataLogger.getScreenNameFrom(ActionIds.SCREEN_DISAPPEARED),
            ScreenType.Modal
        )
    }
}
