package app.ui

import com.fendaria.phoenix.ui.screens.settings.SettingsScreenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

// Opens the alerts settings, or the alerts info screen while it hasn't been acknowledged
class AlertsSettingsNavigationLambda(private val model: SettingsScreenViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        val userHasAlertsSettingsInfoScreen =
            model.userKeyValueRepository.getUserHasAcknowledgedAlertsSettingsInfoScreen()
        if(userHasAlertsSettingsInfoScreen) {
            model.navigateTo(ResourceProvider.actionFromSettingsToAlerts)
        } else {
            model.navigateTo(ResourceProvider.actionFromSettingsToAlertsInfo)
        }
    }

}
