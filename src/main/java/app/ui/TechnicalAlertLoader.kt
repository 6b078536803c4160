/*
 * Suspending setup for TechnicalAlertSettingsViewModel that ignores its scope argument, sets
 * _useD1PlusAlert to false, then stores the repository's settings for alertProfileType in
 * initialAlertSettings.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class TechnicalAlertLoader(val model: TechnicalAlertSettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.model._useD1PlusAlert.setValue(false)
        this.model.initialAlertSettings = this.model.userAlertsRepository.readUserAlertSettingsByProfileType(this.model.alertProfileType)
    }
}
