/*
 * Enables the falling-fast alert for the view model's current profile, using the given trend arrow
 * as its rate. On invoke it reads that profile's settings, edits the falling-fast entry and stamps
 * it with the logger's current time. It then writes the settings back through the same repository
 * and posts two LiveData updates for the screen.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast.FallingFastAlertSettingsViewModel

@GeneratedMarker
class FallingFastAlertEnableLambda(
    fallingFastAlertSettingsViewModel: FallingFastAlertSettingsViewModel,
    trendArrow: TrendArrow
) : suspend () -> Unit {
    private val fallingFastAlertSettingsViewModel: FallingFastAlertSettingsViewModel = fallingFastAlertSettingsViewModel
    private val trendArrow: TrendArrow = trendArrow

    override suspend fun invoke() {
        val userAlertsRepository: UserAlertsRepository = fallingFastAlertSettingsViewModel.userAlertsRepository
        val alertProfileType: AlertProfileType = fallingFastAlertSettingsViewModel.alertProfileType
        // The cast throws if the repository returns null or another type, before any setting is
        // changed.
        val alertSettings = userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType) as AlertSettingsPersistence
        alertSettings.fallingFastAlertSetting.isEnabled = true
        alertSettings.fallingFastAlertSetting.risingFallingRate = trendArrow
        val currentTime = fallingFastAlertSettingsViewModel.bulkDataLogger.currentTime()
        alertSettings.fallingFastAlertSetting.lastModifiedTime = currentTime
        // The edited object is written back before either value below is posted.
        fallingFastAlertSettingsViewModel.userAlertsRepository.setUserAlertSettings(alertSettings)
        // postValue delivers to observers later on the main thread; the flag is true only when the
        // arrow is SingleDown by identity.
        fallingFastAlertSettingsViewModel._isFalling.postValue(java.lang.Boolean.valueOf(trendArrow === TrendArrow.SingleDown))
        fallingFastAlertSettingsViewModel._riseLevelAlertDescription.postValue(fallingFastAlertSettingsViewModel.resourceProvider.getRiseFallLevelDescription(trendArrow))
    }
}
