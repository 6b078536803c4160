/*
 * Builds NavDirections for the sound-setting screen through two factories that take the same alert
 * profile, setting type, visibility flag and phone-call value, and differ only in which action
 * class wraps them.
 */
package app.ui

import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType

object SoundSettingDirections {
  /**
   * Omitted arguments default to technical alerts, sound settings shown and
   * SoundSettingDefaults.PHONE_CALL_MUTED.
   */
  fun soundSettingDirections(
    alertType:
        AlertProfileType,
    type: SoundSettingType =
        SoundSettingType.TECHNICAL_ALERTS,
    showAlertSoundSettings: Boolean =
        true,
    phoneCallMuted: Int = SoundSettingDefaults.PHONE_CALL_MUTED
  ): NavDirections = SoundSettingDefaultActionImpl(
      alertType, type, showAlertSoundSettings,
      phoneCallMuted)

  /**
   * Uses the same defaults but builds SoundSettingActionImpl.
   */
  fun soundSettingDirectionsDefault(
    alertType:
        AlertProfileType,
    type: SoundSettingType =
        SoundSettingType.TECHNICAL_ALERTS,
    showAlertSoundSettings: Boolean =
        true,
    phoneCallMuted: Int = SoundSettingDefaults.PHONE_CALL_MUTED
  ): NavDirections = SoundSettingActionImpl(
      alertType, type, showAlertSoundSettings,
      phoneCallMuted)
}
