/*
 * Drives the sound-and-vibrate settings screen for one alert type under one alert profile, both
 * fixed when the view model is built. Navigation methods pick a destination from the alert type
 * and hand it to the inherited navigateTo. A chosen sound setting is either written through the
 * injected service or passed on to a further screen. Each write blocks the calling thread until
 * the service's suspend call returns.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.AlertSoundSettingDirections
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@MarkerAnnotation
class AlertSoundVibrateSettingsViewModel(
	val alertType: AlertTypes,
	val alertProfileType: AlertProfileType
) : NavigationViewModel() {

	/**
	 * Injected after construction; any save before injection throws
	 * UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var rtAlertSoundSettingService: AlertSoundSettingService

	/**
	 * These lateinit observables are never assigned here and must be set before their first read.
	 */
	lateinit var isSilenceAllQuietModeApplicable: LiveData<Boolean>
	lateinit var soundSetting: LiveData<AlertSoundSetting>
	lateinit var conflictAvailable: MutableLiveData<Boolean>
	lateinit var isVibrateQuietModeApplicable: LiveData<Boolean>

	/**
	 * Writes the setting under this view model's profile and alert type; reached only for
	 * BriefSensorIssue or SignalLoss when the setting needs no further screen.
	 */
	private suspend fun persistSoundVibrateSetting(
		alertSoundSetting: AlertSoundSetting
	) {
		rtAlertSoundSettingService.setAlertSoundSetting(alertProfileType, alertType, alertSoundSetting)
	}

	/**
	 * Same service write as persistSoundVibrateSetting, reached for every other alert type.
	 */
	private suspend fun saveAlertSoundSetting(
		alertSoundSetting: AlertSoundSetting
	) {
		rtAlertSoundSettingService.setAlertSoundSetting(alertProfileType, alertType, alertSoundSetting)
	}

	fun navigateToSoundSettings() {
		// Each listed alert type pairs its own navigation action with a matching SoundSettingType,
		// e.g. Low goes to actionAlertLowSoundSettings with LOW_ALERT; unlisted types do nothing.
		when (alertType) {
			AlertTypes.RisingFast -> {
				navigateTo(
					directions = AlertSoundSettingDirections.actionAlertRisingFastSoundSettings(
						alertProfileType,
						SoundSettingType.RISING_FAST
					)
				)
			}
			AlertTypes.FallingFast -> {
				navigateTo(
					directions = AlertSoundSettingDirections.actionAlertFallingFastSoundSettings(
						alertProfileType,
						SoundSettingType.FALLING_FAST
					)
				)
			}
			AlertTypes.Low -> {
				navigateTo(
					directions = AlertSoundSettingDirections.actionAlertLowSoundSettings(
						alertProfileType,
						SoundSettingType.LOW_ALERT
					)
				)
			}
			AlertTypes.UrgentLow -> {
				navigateTo(
					directions = AlertSoundSettingDirections.actionAlertUrgentLowSoundSettings(
						alertProfileType,
						SoundSettingType.URGENT_LOW
					)
				)
			}
			AlertTypes.High -> {
				navigateTo(
					directions = AlertSoundSettingDirections.actionAlertHighSoundSettings(
						alertProfileType,
						SoundSettingType.HIGH_ALERT
					)
				)
			}
			AlertTypes.UrgentLowSoon -> {
				navigateTo(
					directions = AlertSoundSettingDirections.actionAlertUrgentLowSoonSoundSettings(
						alertProfileType,
						SoundSettingType.URGENT_LOW_SOON
					)
				)
			}
			AlertTypes.SignalLoss -> {
				navigateTo(
					directions = AlertSoundSettingDirections.actionAlertSignalLossSoundSettings(
						alertProfileType,
						SoundSettingType.SIGNAL_LOSS
					)
				)
			}
			AlertTypes.BriefSensorIssue -> {
				navigateTo(
					directions = AlertSoundSettingDirections.actionAlertBriefSensorIssuesSoundSettings(alertProfileType, SoundSettingType.BRIEF_SENSOR_ISSUE)
				)
			}
			AlertTypes.Technical -> {
				navigateTo(
					directions = AlertSoundSettingDirections.actionAlertTechnicalSoundSettings(
						alertProfileType,
						SoundSettingType.TECHNICAL_ALERTS
					)
				)
			}
			else -> {
				// Other alert types have no sound settings screen
			}
		}
	}

	/**
	 * For example, SignalLoss with VIBRATE navigates and saves nothing, while SignalLoss with any
	 * other setting, or High with VIBRATE, is saved at once.
	 */
	fun onAlertSoundSettingSelected(setting: AlertSoundSetting) {
		when (alertType) {
			// Brief sensor issue and signal loss open a further screen for match-phone and vibrate
			AlertTypes.BriefSensorIssue, AlertTypes.SignalLoss -> when (setting) {
				AlertSoundSetting.MATCH_PHONE_SETTING, AlertSoundSetting.VIBRATE -> {
					navigateTo(
						directions = AlertSoundSettingDirections.actionAlertSoundSetting(setting, alertProfileType, alertType)
					)
				}
				else -> runBlocking { persistSoundVibrateSetting(setting) }
			}
			else -> runBlocking { saveAlertSoundSetting(setting) }
		}
	}

	/**
	 * Navigates for any alert type and setting, with no save and no branching.
	 */
	fun navigateToAlertSoundSetting(setting: AlertSoundSetting) {
		navigateTo(
			directions = AlertSoundSettingDirections.actionAlertSoundSetting(setting, alertProfileType, alertType)
		)
	}

	companion object {
		private val TAG = AlertSoundVibrateSettingsViewModel::class.java.simpleName
	}
}
