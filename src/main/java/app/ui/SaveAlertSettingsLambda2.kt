/*
 * Suspending action that passes the model's initialAlertSettings to setUserAlertSettings on the
 * model's userAlertsRepository, and does nothing else.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleViewModel

class SaveAlertSettingsLambda2(
    private val model: AlertProfileScheduleViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.userAlertsRepository.setUserAlertSettings(
            model.initialAlertSettings
        )
    }
}
