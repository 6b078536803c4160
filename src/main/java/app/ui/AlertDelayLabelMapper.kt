/*
 * Builds the alert delay label from stored settings, reading the low or high alert's delayMinutes
 * depending on the view model's isLowAlert flag.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence

class AlertDelayLabelMapper(
    private val viewModel: AlertSettingViewModel
) : (AlertSettingsPersistence) -> String? {
    override fun invoke(alertSettings: AlertSettingsPersistence): String? =
        if (viewModel.isLowAlert) {
            viewModel.resourceProvider.getAlertTime(
                alertSettings.lowAlertSetting.delayMinutes
            )
        } else {
            viewModel.resourceProvider.getAlertTime(
                alertSettings.highAlertSetting.delayMinutes
            )
        }
}
