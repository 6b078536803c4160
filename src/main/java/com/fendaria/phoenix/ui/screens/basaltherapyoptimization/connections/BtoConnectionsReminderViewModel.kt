package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections

import androidx.lifecycle.viewModelScope
import app.ui.BasalAlertEnabledSetter
import app.ui.BasalAlertSnoozeSetter
import app.ui.InjectableViewModel
import app.ui.NavigationViewModel
import app.ui.ReminderScreenExitEffect
import app.ui.ReminderSoundSelectCoroutine
import app.ui.SaveAlertSoundSetting
import app.ui.SaveSoundSettingsCoroutine
import app.ui.ScreenDisappearedCoroutine
import app.ui.ScreenDisappearedLogger
import app.ui.SnoozeMinutesCoroutine
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The connections tab's reminder screen: the basal (DexBasal) alert of the selected alert profile, switched on
 * and off, its snooze and snooze minutes, its sound/vibrate option and its sound, saved through the user alerts
 * repository, and the bulk-data log of its three screens disappearing.
 */
@InjectableViewModel
class BtoConnectionsReminderViewModel(
    bulkDataLogger: IBulkDataLogger,
    val userAlertsRepository: UserAlertsRepository,
    private val resourceProvider: ResourceProvider,
) : NavigationViewModel(bulkDataLogger) {

    /** The alert profile whose basal alert this screen edits: the one the user has selected. */
    val selectedAlertProfileType: AlertProfileType =
        runBlocking { userAlertsRepository.readCurrentAlertProfileType() }

    /** The sound picked in the sound selection dialog, not yet saved. */
    private var selectedSound: AlertSound? = null

    fun onReminderStateChanged(isChecked: Boolean) {
        launchCoroutine { BasalAlertEnabledSetter(this, isChecked)() }
    }

    fun onSnoozeStateChanged(enabled: Boolean) {
        launchCoroutine { BasalAlertSnoozeSetter(this, enabled)() }
    }

    fun onSnoozeDurationChanged(snoozeDuration: Int) {
        launchCoroutine { SnoozeMinutesCoroutine(this, snoozeDuration)() }
    }

    fun onChangeSoundVibrateOption(setting: AlertSoundSetting) {
        launchCoroutine { SaveAlertSoundSetting(this, setting)() }
    }

    fun onSoundChange(sound: AlertSound) {
        launchCoroutine { ReminderSoundSelectCoroutine(this, sound)() }
    }

    /** Picks [sound] in the sound selection dialog; it is saved once the dialog's save is clicked. */
    suspend fun setSelected(sound: AlertSound) {
        selectedSound = sound
    }

    fun getAlertSoundNameText(sound: AlertSound): String = resourceProvider.getSelectedAlertIntensityName(sound)

    /** The other alerts of the profile whose sound is [sound] (the picked sound, else the saved one, when null). */
    suspend fun getAllTypesWithSameSoundSelected(sound: AlertSound?): List<String> {
        val settings = userAlertsRepository.readUserAlertSettingsByProfileType(selectedAlertProfileType)
        val wanted = sound ?: selectedSound ?: settings.dexBasalAlertSetting.soundId
        return AlertTypes.entries
            .filter { it != AlertTypes.DexBasal && it != AlertTypes.NotSet }
            .filter { type -> settings.getAlertSetting(type).soundId == wanted }
            .map { it.name }
    }

    fun onSoundSelectionSaveClicked() {
        viewModelScope.launch(block = SaveSoundSettingsCoroutine(this))
    }

    /** Saves the picked sound as the basal alert's sound. */
    suspend fun saveSoundSettings() {
        val sound = selectedSound ?: return
        val settings = userAlertsRepository.readUserAlertSettingsByProfileType(selectedAlertProfileType)
        settings.dexBasalAlertSetting.soundId = sound
        userAlertsRepository.setUserAlertSettings(settings)
    }

    /** The dialog closed without saving: the picked sound is dropped. */
    fun onSoundSelectionDialogDismissed() {
        selectedSound = null
    }

    fun logBtoConnectionsReminderScreenDisappeared() {
        bulkDataLogger.launchCoroutine { ScreenDisappearedLogger(this@BtoConnectionsReminderViewModel)() }
    }

    fun logBtoConnectionsReminderSoundVibrateScreenDisappeared() {
        bulkDataLogger.launchCoroutine(ScreenDisappearedCoroutine(this))
    }

    fun logBtoConnectionsReminderSoundVibrateSoundSelectionScreenDisappeared() {
        bulkDataLogger.launchCoroutine { ReminderScreenExitEffect(this@BtoConnectionsReminderViewModel)() }
    }
}
