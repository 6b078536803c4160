/*
 * Reads the alert settings for the view model's profile type from its repository and stores them
 * as its initial settings.
 */
package app.ui

class AlertSettingsLoader3(private val viewModel: AbstractAlertViewModel) {
    suspend fun invokeSuspend() {
        viewModel.initialAlertSettings = viewModel.userAlertsRepository.readUserAlertSettingsByProfileType(viewModel.alertProfileType)
    }
}
