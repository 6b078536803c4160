/*
 * Builds navigation directions for the alert sound screens: one set with arguments for a given
 * alert profile, and two actions that take no arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType

object SoundSettingDirections7 {
    /**
     * Only alertProfileType is required. The sound type defaults to LOW_ALERT, showDetails
     * defaults to true, and originLauncher defaults to ResourceIds97.defaultInt.
     */
    fun buildSoundDirections (
        alertProfileType: AlertProfileType,
        soundSettingType: SoundSettingType = SoundSettingType.LOW_ALERT,
        showDetails: Boolean = true,
        originLauncher: Int = ResourceIds97.defaultInt,
    ): NavDirections = AlertSoundDirections(
        alertProfileType = alertProfileType,
        soundSettingType = soundSettingType,
        showDetails = showDetails,
        originLauncher = originLauncher,
    )

    /**
     * ActionOnlyNavDirections carries just the action id, with an empty arguments bundle.
     */
    fun firstActionDirections (): NavDirections = ActionOnlyNavDirections(AlertSoundFirster)
    fun secondActionDirections (): NavDirections = ActionOnlyNavDirections(AlertSoundSeconde)
}
