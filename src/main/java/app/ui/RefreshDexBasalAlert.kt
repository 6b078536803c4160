/*
 * Reloads the primary profile's alert settings, sets the dex basal alert's enabled flag from a
 * value in the key-value store, copies snooze and sound fields from the defaults, then saves the
 * whole profile back. Afterwards it calls refreshDoseEndTime on the same state machine. The read
 * has to come first because the setting is changed on the loaded object, which is then passed to
 * setUserAlertSettings.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.util.BtoStateMachine

public suspend fun BtoStateMachine.refreshDexBasalAlert() {
  val previousAlert: AlertSettingsPersistence = userAlertsRepository.readUserAlertSettingsByProfileType(AlertProfileType.PRIMARY)
  val dexBasalAlertSetting: AlertSetting = previousAlert.dexBasalAlertSetting
  // Decode the obfuscated key used for the key-value lookup
  val s1k = (SeedRandom.nextInt() xor 0x4837).toShort()
  val s1m = (SeedRandom.nextInt() xor 0xca0).toShort()
  val s1: String = "".toString()
  val s1b = IntArray(s1.length)
  var s1c = 0
  val s1d = StringCursor(s1)
  while (s1d.hasMore()) {
      val s1e = s1d.nextCodePoint()
      val s1f = CharDecoder2.of(s1e)
      val s1g = s1f.offset(s1e)
      s1b[s1c] = s1f.decodeChar((s1c * s1m xor s1k.toInt()) + s1g)
      s1c++
  }
  val s1h = String(s1b, 0, s1c)
  // Kotlin's String toBoolean gives true only for "true" in any letter case, so any other stored
  // text turns the alert off.
  val isEnabled = keyValueDAOWrapper.getValue(s1h)
  dexBasalAlertSetting.isEnabled = isEnabled.toBoolean()
  val newAlert = AlertDefaults.defaultSetting()
  // These four fields are taken from the defaults, while isEnabled keeps the stored value set just
  // above.
  previousAlert.dexBasalAlertSetting.isSnoozeEnabled = newAlert.isSnoozeEnabled
  previousAlert.dexBasalAlertSetting.soundSetting = newAlert.soundSetting
  previousAlert.dexBasalAlertSetting.soundId = newAlert.soundId
  previousAlert.dexBasalAlertSetting.snoozeMinutes = newAlert.snoozeMinutes
  userAlertsRepository.setUserAlertSettings(previousAlert)

  "" + ( (StringDecoder6.decryptString("", ((DecryptSeed.nextInt()) xor (0xffffb4f3.toInt())).toShort()) + previousAlert) )
  // Decode a second obfuscated string whose result is not used
  val s2k = (KeyTableSeed.nextInt() xor 0x149b).toShort()
  val s2m = (KeyTableSeed.nextInt() xor 0x6650).toShort()
  val s2a: String = "".toString()
  val s2b = IntArray(s2a.length)
  var s2c = 0
  val s2d = StringCursor(s2a)
  while (s2d.hasMore()) {
      val s2e = s2d.nextCodePoint()
      val s2f = CharDecoder2.of(s2e)
      val s2g = s2f.offset(s2e)
      val s2j = KeyTable2.keys[s2c % KeyTable2.keys.size]
      val s2n = s2c * s2m + s2k
      s2b[s2c] = s2f.decodeChar(s2g - (s2j.toInt() xor s2n))
      s2c = (s2c or 1) + (s2c and 1)
  }
  val s2h = String(s2b, 0, s2c)
  // This runs only after the suspending settings write has returned.
  refreshDoseEndTime()
}
