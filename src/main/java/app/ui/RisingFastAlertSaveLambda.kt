package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast.RisingFastAlertSettingsViewModel

/**
 * Reads the current alert settings, marks the Rise/Fall alert as enabled, sets the
 * selected [TrendArrow] as the trigger rate, stamps the current time, persists the
 * change, updates the rising state and refreshes the rise level alert description.
 */
class RisingFastAlertSaveLambda(
    val model: RisingFastAlertSettingsViewModel,
    val arrow: TrendArrow
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repo = model.userAlertsRepository
        val settings = repo.readUserAlertSettingsByProfileType(model.alertProfileType)
        settings.risingFastAlertSetting.apply {
            isEnabled = true
            risingFallingRate = arrow
            lastModifiedTime = model.bulkDataLogger.currentTime()
        }
        repo.setUserAlertSettings(settings)
        model._isRising.postValue(arrow == TrendArrow.SingleUp)
        model._riseLevelAlertDescription.postValue(
            model.resourceProvider.getRiseFallLevelDescription(arrow)
        )
    }
}
