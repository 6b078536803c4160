/*
 * Callable action that reports the configured screen to the view model's bulk data logger as
 * having appeared as a modal.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinViewModel

class LogInsulinScreenAppearedAction(
        private val model: LogInsulinViewModel,
        private val screenName: ScreenName
) {

    suspend operator fun invoke() {
        model.bulkDataLogger.screenAppeared(
                screenName = screenName,
                screenType = ScreenType.Modal
        )
    }
}
