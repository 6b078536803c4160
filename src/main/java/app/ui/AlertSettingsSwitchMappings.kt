/*
 * Holds lookup tables that turn an enum constant's ordinal into a small case number. Callers can
 * then branch on alert sound intensity or sound setting type through an int array instead of the
 * enum itself.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundIntenseSetting
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType

object AlertSettingsSwitchMappings {

  /**
   * Indexed by AlertSoundIntenseSetting ordinal, from SOFT giving 1 through NOT_USED giving 4; any
   * constant not assigned below reads 0, the IntArray default.
   */
  @JvmField
  val soundIntenseSettingMap =
      IntArray(
          AlertSoundIntenseSetting
              .values().size,
      )
        .also {
          it[
              AlertSoundIntenseSetting.SOFT.ordinal,
          ] = 1
          it[
              AlertSoundIntenseSetting.MEDIUM.ordinal,
          ] = 2
          it[
              AlertSoundIntenseSetting.INTENSE.ordinal,
          ] = 3
          it[
              AlertSoundIntenseSetting.NOT_USED.ordinal,
          ] = 4
        }

  /**
   * Same scheme for SoundSettingType, numbering nine constants 1 to 9 in the order listed, which
   * need not match their declaration order.
   */
  @JvmField
  val soundSettingTypeMap =
      IntArray(
          SoundSettingType.values().size,
      )
        .also {
          it[
              SoundSettingType.BRIEF_SENSOR_ISSUE.ordinal,
          ] = 1
          it[
              SoundSettingType.HIGH_ALERT.ordinal,
          ] = 2
          it[
              SoundSettingType.LOW_ALERT.ordinal,
          ] = 3
          it[
              SoundSettingType.SIGNAL_LOSS.ordinal,
          ] = 4
          it[
              SoundSettingType.TECHNICAL_ALERTS.ordinal,
          ] = 5
          it[
              SoundSettingType.URGENT_LOW.ordinal,
          ] = 6
          it[
              SoundSettingType.URGENT_LOW_SOON.ordinal,
          ] = 7
          it[
              SoundSettingType.RISING_FAST.ordinal,
          ] = 8
          it[
              SoundSettingType.FALLING_FAST.ordinal,
          ] = 9
        }
}
