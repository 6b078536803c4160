/*
 * Suspending block that resets a view model flag, then loads the alert settings for the model's
 * profile type into initialAlertSettings.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class LoadAlertSettingsCoroutine2(private val model: BriefSensorIssueSettingsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        this.model._useD1PlusAlert.value = false
        val result = this.model.userAlertsRepository
            .readUserAlertSettingsByProfileType(this.model.alertProfileType)
        // Assigned only after the read returns; a read that throws leaves the previous value in
        // place.
        this.model.initialAlertSettings = result
    }
}
