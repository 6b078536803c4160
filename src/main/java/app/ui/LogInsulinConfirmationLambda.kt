/*
 * Records the confirm-log-insulin dialog as a modal screen appearance in the bulk data logger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinConfirmationViewModel

class LogInsulinConfirmationLambda(private val model: LogInsulinConfirmationViewModel) {
    suspend operator fun invoke() {
        model.bulkDataLogger.screenAppeared(ScreenName.ConfirmLogInsulinDialog, ScreenType.Modal)
    }
}
