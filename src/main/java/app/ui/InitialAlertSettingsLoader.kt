/*
 * Must run in a coroutine: it clears the _useD1PlusAlert flag, then stores the settings read for
 * the view model's alert profile type.
 */
package app.ui

class InitialAlertSettingsLoader(
    private val viewModel: AlertSettingViewModel
) {
    suspend fun load() {
        viewModel._useD1PlusAlert.value = false
        viewModel.initialAlertSettings = viewModel.userAlertsRepository
            .readUserAlertSettingsByProfileType(viewModel.alertProfileType)
    }
}
