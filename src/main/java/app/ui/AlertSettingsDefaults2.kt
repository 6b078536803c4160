/*
 * Builds default AlertSetting values, one factory per AlertTypes entry, and collects them into a
 * map keyed by type. createAlertSettingsMap calls each factory once; its flag leaves enabled state
 * alone and only picks between two AlertDefaults thresholds for Low, High, RisingFast and
 * FallingFast. UrgentLow, UrgentLowSoon and DexBasal read their enabled state from StringTable2 at
 * call time. The class holds no state, so the factories can be called in any order.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting

// Builds the default alert settings for each alert type
class AlertSettingsDefaults2 {

	/**
	 * Adds exactly ten entries; Low and High keep their default isEnabled true and sendReminder
	 * false, so only their thresholds depend on enabled.
	 */
	fun createAlertSettingsMap(enabled: Boolean): Map<AlertTypes, AlertSetting> {
		val result = mutableMapOf<AlertTypes, AlertSetting>()
		result[AlertTypes.Low] = createLowSetting(threshold = enabled)
		result[AlertTypes.High] = createHighSetting(threshold = enabled)
		result[AlertTypes.UrgentLow] = createUrgentLowSetting()
		result[AlertTypes.UrgentLowSoon] = createUrgentLowSoonSetting()
		result[AlertTypes.RisingFast] = createRisingFastSetting(highThreshold = enabled)
		result[AlertTypes.FallingFast] = createFallingFastSetting(highThreshold = enabled)
		result[AlertTypes.BriefSensorIssue] = createBriefSensorIssueSetting()
		result[AlertTypes.SignalLoss] = createSignalLossSetting()
		result[AlertTypes.Technical] = createTechnicalSetting()
		result[AlertTypes.DexBasal] = createDexBasalSetting()
		// toMap hands back a new map, so callers never get the mutable builder map.
		return result.toMap()
	}

	// Disabled setting; every other field keeps its default
	fun createEmptySetting(): AlertSetting = AlertSetting(
		isEnabled = false
	)

	/**
	 * Enabled, with no threshold and reminderTime 20; it matches createSignalLossSetting apart
	 * from its sound and reminderTypeOrSnoozeDuration 999 instead of 5.
	 */
	fun createBriefSensorIssueSetting(): AlertSetting = AlertSetting(
		isEnabled = true,
		threshold = null,
		sendReminder = true,
		reminderTime = 20,
		sound = AlertDefaults.getMaxDelaySound(),
		reminderTypeOrSnoozeDuration = 999,
		soundSetting = AlertSoundSetting.SOUND,
		thisAlertType = AlertTypes.BriefSensorIssue
	)

	/**
	 * Enabled state follows StringTable2.dexBasalEnabled when called; it sends no reminder but
	 * vibrates, with eventTime 60.
	 */
	fun createDexBasalSetting(): AlertSetting = AlertSetting(
		isEnabled = StringTable2.dexBasalEnabled,
		threshold = null,
		sendReminder = false,
		reminderTime = 0,
		sound = AlertDefaults.getDexBasalSound(),
		vibrate = true,
		eventTime = 60,
		reminderTypeOrSnoozeDuration = 2,
		soundSetting = AlertSoundSetting.SOUND,
		thisAlertType = AlertTypes.DexBasal
	)

	/**
	 * Always starts disabled; highThreshold true takes getFallingFastHighThreshold and false takes
	 * getFallingFastLowThreshold, tied to DOUBLE_DOWN_ARROW.
	 */
	fun createFallingFastSetting(highThreshold: Boolean): AlertSetting = AlertSetting(
		isEnabled = false,
		threshold = if (highThreshold) AlertDefaults.getFallingFastHighThreshold() else AlertDefaults.getFallingFastLowThreshold(),
		sendReminder = false,
		reminderTime = 0,
		sound = AlertDefaults.getMaxCountSound(),
		vibrate = false,
		eventTime = 0,
		reminderTypeOrSnoozeDuration = 2,
		soundSetting = AlertSoundSetting.SOUND,
		associatedTrendArrow = AlertDefaults.DOUBLE_DOWN_ARROW,
		thisAlertType = AlertTypes.FallingFast
	)

	/**
	 * Mirrors createFallingFastSetting, but true takes getSustainThreshold and false
	 * getSnoozeThreshold, tied to DOUBLE_UP_ARROW.
	 */
	fun createRisingFastSetting(highThreshold: Boolean): AlertSetting = AlertSetting(
		isEnabled = false,
		threshold = if (highThreshold) AlertDefaults.getSustainThreshold() else AlertDefaults.getSnoozeThreshold(),
		sendReminder = false,
		reminderTime = 0,
		sound = AlertDefaults.getRisingFastSound(),
		vibrate = false,
		eventTime = 0,
		reminderTypeOrSnoozeDuration = 2,
		soundSetting = AlertSoundSetting.SOUND,
		associatedTrendArrow = AlertDefaults.DOUBLE_UP_ARROW,
		thisAlertType = AlertTypes.RisingFast
	)

	fun createSignalLossSetting(): AlertSetting = AlertSetting(
		isEnabled = true,
		threshold = null,
		sendReminder = true,
		reminderTime = 20,
		sound = AlertDefaults.getSignalLossSound(),
		reminderTypeOrSnoozeDuration = 5,
		soundSetting = AlertSoundSetting.SOUND,
		thisAlertType = AlertTypes.SignalLoss
	)

	/**
	 * Sends no reminder and leaves reminderTypeOrSnoozeDuration, vibrate and eventTime to the
	 * AlertSetting defaults.
	 */
	fun createTechnicalSetting(): AlertSetting = AlertSetting(
		isEnabled = true,
		threshold = null,
		sendReminder = false,
		reminderTime = 0,
		sound = AlertDefaults.getTechnicalSound(),
		soundSetting = AlertSoundSetting.SOUND,
		thisAlertType = AlertTypes.Technical
	)

	/**
	 * Shares getReminderThreshold, vibrate true and eventTime 30 with createUrgentLowSetting, but
	 * takes no arguments and uses its own sound.
	 */
	fun createUrgentLowSoonSetting(): AlertSetting = AlertSetting(
		isEnabled = StringTable2.urgentLowEnabled,
		threshold = AlertDefaults.getReminderThreshold(),
		sendReminder = false,
		reminderTime = 0,
		sound = AlertDefaults.getUrgentLowSoonSound(),
		vibrate = true,
		eventTime = 30,
		reminderTypeOrSnoozeDuration = 999,
		soundSetting = AlertSoundSetting.SOUND,
		thisAlertType = AlertTypes.UrgentLowSoon
	)

	/**
	 * The vibrate argument sets sendReminder while the stored vibrate stays false; threshold true
	 * selects getHighThreshold and false getHighAltThreshold.
	 */
	fun createHighSetting(
		isEnabled: Boolean = true,
		vibrate: Boolean = false,
		threshold: Boolean
	): AlertSetting = AlertSetting(
		isEnabled = isEnabled,
		threshold = if (threshold) AlertDefaults.getHighThreshold() else AlertDefaults.getHighAltThreshold(),
		sendReminder = vibrate,
		reminderTime = 60,
		sound = AlertDefaults.getHighSound(),
		vibrate = false,
		eventTime = 60,
		reminderTypeOrSnoozeDuration = 999,
		soundSetting = AlertSoundSetting.SOUND,
		thisAlertType = AlertTypes.High
	)

	/**
	 * Same shape as createHighSetting, but the stored vibrate is true and reminderTime is 0;
	 * threshold true selects getRepeatThreshold and false getLowAltThreshold.
	 */
	fun createLowSetting(
		isEnabled: Boolean = true,
		vibrate: Boolean = false,
		threshold: Boolean
	): AlertSetting = AlertSetting(
		isEnabled = isEnabled,
		threshold = if (threshold) AlertDefaults.getRepeatThreshold() else AlertDefaults.getLowAltThreshold(),
		sendReminder = vibrate,
		reminderTime = 0,
		sound = AlertDefaults.getRepeatSound(),
		vibrate = true,
		eventTime = 60,
		reminderTypeOrSnoozeDuration = 999,
		soundSetting = AlertSoundSetting.SOUND,
		thisAlertType = AlertTypes.Low
	)

	/**
	 * When isEnabled is omitted, it is read from StringTable2.urgentLowEnabled at that call; the
	 * vibrate argument feeds sendReminder.
	 */
	fun createUrgentLowSetting(
		isEnabled: Boolean = StringTable2.urgentLowEnabled,
		vibrate: Boolean = false
	): AlertSetting = AlertSetting(
		isEnabled = isEnabled,
		threshold = AlertDefaults.getReminderThreshold(),
		sendReminder = vibrate,
		reminderTime = 0,
		sound = AlertDefaults.getUrgentLowSound(),
		vibrate = true,
		eventTime = 30,
		reminderTypeOrSnoozeDuration = 999,
		soundSetting = AlertSoundSetting.SOUND,
		thisAlertType = AlertTypes.UrgentLow
	)
}
