/*
 * Builds navigation directions to the sound setting screen for an alert profile.
 */
package app.ui

import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel

object SoundSettingDirections10 {
    /**
     * Only alertProfileType is required; the rest default to technical alerts, enabled, and
     * SoundSettingDefaults.RESOURCE_ID, and all four pass unchanged to
     * SoundSettingAlertDirections.
     */
    fun actionFor(
        alertProfileType: AlertProfileType,
        soundSettingType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS,
        enabled: Boolean = true,
        resourceId: Int = SoundSettingDefaults.RESOURCE_ID
    ): NavDirections {
        return SoundSettingAlertDirections(alertProfileType, soundSettingType, enabled, resourceId)
    }
}
