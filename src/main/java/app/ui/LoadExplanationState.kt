package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.screens.glucose.warning.AlertThresholdExplanationViewModel

/**
 * Makes a suspending request to check the user's alert settings and creates the BadgeStyle state
 * based on the settings, alert type and user settings.
 */
suspend fun AlertThresholdExplanationViewModel.loadExplanationState(): LiveData<BadgeStyle> {
    val alertType = alertType
    val alertSettings = userAlertsRepository.readUserAlertSettings()
    return MutableLiveData(
            BadgeStyle(
                alertType,
                if (alertType == AlertType.HIGH) alertSettings.highAlertSetting.isEnabled else alertSettings.lowAlertSetting.isEnabled,
                EgvUtil.usesMmol(),
                EgvUtil.isDecimal(),
            ),
        )
}
