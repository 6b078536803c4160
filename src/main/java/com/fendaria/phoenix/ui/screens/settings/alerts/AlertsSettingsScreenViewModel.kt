package com.fendaria.phoenix.ui.screens.settings.alerts

import app.ui.SelectAlertProfileLambda
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.ui.AlertProfileLiveDataMapper
import app.ui.AlertsQuietModeTimer
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger
import app.ui.RescheduleAlarmsAction
import app.ui.ResetQuietModesAction
import app.ui.SecondaryAlertSettingsLoader
import app.ui.SecondarySchedulingCoroutine
import app.ui.StopTimeUpdateCoroutine
import app.ui.alertScheduleUpdateCoroutine
import app.ui.loadAlertSettings
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSetting
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AlertProfileChecker
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleAlarmManager
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * The screen of one alert profile: its alerts (each opens its settings), its quiet modes, and for the
 * secondary profile its schedule (on/off, start and stop time, days), and making the profile the active one.
 */
@InjectableViewModel
class AlertsSettingsScreenViewModel(
    val alertProfileType: AlertProfileType,
    val alertsRepository: UserAlertsRepository,
    val quietModesRepository: IQuietModesRecordRepository,
    val alertProfileChecker: AlertProfileChecker,
    val alertProfileScheduleAlarmManager: AlertProfileScheduleAlarmManager,
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    val resourceProvider: ResourceProvider,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    logger: IBulkDataLogger,
) : ObservableBulkDataLogger(logger) {

    lateinit var quietModesLiveData: LiveData<QuietModesSettings>

    /** The secondary profile's settings as last read; the screen's schedule is compared with it. */
    lateinit var initialSecondaryAlertSettings: AlertSettingsPersistence

    val _shouldShowProfileInfo = MutableLiveData(false)
    val shouldShowProfileInfo: LiveData<Boolean> = _shouldShowProfileInfo

    val _useD1PlusAlert = MutableLiveData(false)
    val useD1PlusAlert: LiveData<Boolean> = _useD1PlusAlert

    /** Whether the time picker's save button is enabled: only once the picked time differs from the saved one. */
    val _saveButtonEnabled = MutableLiveData(false)
    val saveButtonEnabled: LiveData<Boolean> = _saveButtonEnabled

    // One-time snackbar events; the screen posts null once it has shown one.
    val _showDaysUpdatedSnackbar = MutableLiveData<Boolean?>()
    val showDaysUpdatedSnackbar: LiveData<Boolean?> = _showDaysUpdatedSnackbar
    val _showStartTimeUpdatedSnackbar = MutableLiveData<Boolean?>()
    val showStartTimeUpdatedSnackbar: LiveData<Boolean?> = _showStartTimeUpdatedSnackbar
    val _showStopTimeUpdatedSnackbar = MutableLiveData<Boolean?>()
    val showStopTimeUpdatedSnackbar: LiveData<Boolean?> = _showStopTimeUpdatedSnackbar
    val _showAlertScheduleActivated = MutableLiveData<Boolean?>()
    val showAlertScheduleActivated: LiveData<Boolean?> = _showAlertScheduleActivated
    val _showProfileSelectedSnackbar = MutableLiveData<AlertProfileType?>()
    val showProfileSelectedSnackbar: LiveData<AlertProfileType?> = _showProfileSelectedSnackbar

    /** The profile's name for the toolbar (the primary profile's stored default name shown as its title). */
    val profileNameForToolbar: LiveData<String?> =
        AlertProfileLiveDataMapper(this).invoke(alertProfileType) ?: MutableLiveData("")

    /** The secondary profile's schedule start and stop, in seconds from midnight (a stop past midnight adds a day). */
    val startTimeObserver: LiveData<Long> =
        alertsRepository.readUserAlertSettingsByProfileTypeAsFlow(AlertProfileType.SECONDARY).asLiveData()
            .map { it.alertSchedule.startTime }
    val stopTimeObserver: LiveData<Long> =
        alertsRepository.readUserAlertSettingsByProfileTypeAsFlow(AlertProfileType.SECONDARY).asLiveData()
            .map { it.alertSchedule.stopTime }

    var _isSecondarySchedulingEnabled = false

    /** The secondary profile's schedule switch (two-way bound); switching it saves it and sets or cancels the alarms. */
    var isSecondarySchedulingEnabled: Boolean
        @Bindable get() = _isSecondarySchedulingEnabled
        set(value) {
            if (_isSecondarySchedulingEnabled == value) return
            _isSecondarySchedulingEnabled = value
            notifyPropertyChanged(BR_SECONDARY_SCHEDULING_ENABLED)
            launchCoroutine { saveSecondarySchedulingEnabled(value) }
        }

    var _quietModeSilenceEnabled = false
    var _quietModeVibrateEnabled = false

    @get:Bindable
    val quietModeSilenceEnabled: Boolean get() = _quietModeSilenceEnabled

    @get:Bindable
    val quietModeVibrateEnabled: Boolean get() = _quietModeVibrateEnabled

    private var quietModeTimer: AlertsQuietModeTimer? = null

    /** The profile's settings as last stored, to tell whether another screen changed them. */
    private var latestProfileSettings: AlertSettingsPersistence? = null

    /** True once the stored secondary profile differs from the one this screen read. */
    val isAlertProfileChanged: Boolean
        get() = this::initialSecondaryAlertSettings.isInitialized &&
            latestProfileSettings != null && latestProfileSettings != initialSecondaryAlertSettings

    init {
        launchCoroutine { loadAlertSettings(this) }
        launchCoroutine { SecondaryAlertSettingsLoader(this).load() }
        launchCoroutine {
            alertsRepository.readUserAlertSettingsByProfileTypeAsFlow(AlertProfileType.SECONDARY)
                .collect { latestProfileSettings = it }
        }
    }

    /** Reads the profile again after another screen changed it. */
    suspend fun onAlertProfileChanged() {
        loadAlertSettings(this)
        SecondaryAlertSettingsLoader(this).load()
    }

    /** Shows what is pending for the screen: the schedule-activated notice and the running quiet modes. */
    suspend fun issueUiEvents() {
        SecondaryAlertSettingsLoader(this).load()
        updateQuietModes(quietModesRepository.getQuietModesSettings())
    }

    /** After the schedule's days changed: re-reads the secondary profile and sets its alarms again. */
    suspend fun refreshAlertSchedule() {
        val secondary = alertsRepository.readUserAlertSettingsByProfileType(AlertProfileType.SECONDARY)
        initialSecondaryAlertSettings = secondary
        RescheduleAlarmsAction(this, secondary).invoke()
    }

    suspend fun setStartTime(hour: Int, minute: Int) = alertScheduleUpdateCoroutine(this, hour, minute)

    suspend fun setStopTime(hour: Int, minute: Int) = StopTimeUpdateCoroutine(this, hour, minute).invoke()

    /** Makes this profile the active one and sets the schedule's alarms from it. */
    suspend fun activateAlertProfile() = SelectAlertProfileLambda(this, alertProfileType).invoke()

    /** The schedule switch's row: the first time it opens the schedule set-up, else it switches the schedule. */
    fun onClickSecondaryScheduling() {
        launchCoroutine { SecondarySchedulingCoroutine(this) }
    }

    /** Ends both quiet modes. */
    fun disableQuietModes() {
        launchCoroutine { ResetQuietModesAction(this).invoke() }
    }

    fun onClickUrgentLowSettings(view: View) =
        openAlertSettings(view, ResourceProvider.actionFromAlertSettingsToUrgentLowSettings)

    fun onClickUrgentLowSoonAlertSettings(view: View) =
        openAlertSettings(view, ResourceProvider.actionFromAlertSettingsToUrgentLowSoonSettings)

    fun onClickLowAlertSettings(view: View) =
        openAlertSettings(view, ResourceProvider.actionFromAlertSettingsToLowAlertSettings)

    fun onClickHighAlertSettings(view: View) =
        openAlertSettings(view, ResourceProvider.actionFromAlertSettingsToHighAlertSettings)

    fun onClickRisingFastAlertSettings(view: View) =
        openAlertSettings(view, ResourceProvider.actionFromAlertSettingsToRisingFastSettings)

    fun onClickFallingFastAlertSettings(view: View) =
        openAlertSettings(view, ResourceProvider.actionFromAlertSettingsToFallingFastSettings)

    fun onClickSignalLossAlertSettings(view: View) =
        openAlertSettings(view, ResourceProvider.actionFromAlertSettingsToSignalLossSettings)

    fun onClickBriefSensorIssueAlertSettings(view: View) =
        openAlertSettings(view, ResourceProvider.actionFromAlertSettingsToBriefSensorIssueSettings)

    fun onClickTechnicalAlertSettings(view: View) =
        openAlertSettings(view, ResourceProvider.actionFromAlertSettingsToTechnicalSettings)

    /** Opens one alert's settings of this profile. */
    private fun openAlertSettings(view: View, actionId: Int) {
        logNavId(view)
        navigateTo(actionId, AlertProfileActionDirections(actionId, alertProfileType))
    }

    private suspend fun saveSecondarySchedulingEnabled(enabled: Boolean) {
        val secondary = alertsRepository.readUserAlertSettingsByProfileType(AlertProfileType.SECONDARY)
        secondary.isSchedulingEnabled = enabled
        alertsRepository.setUserAlertSettings(secondary)
        initialSecondaryAlertSettings = secondary
        if (enabled) {
            RescheduleAlarmsAction(this, secondary).invoke()
        } else {
            alertProfileScheduleAlarmManager.cancelPendingAlarms()
        }
    }

    /** Marks the running quiet modes and ends them when their time is up. */
    private fun updateQuietModes(settings: QuietModesSettings) {
        val now = System.currentTimeMillis()
        val silenceEnd = endTime(settings.silenceAllModeQuietModeSettings)
        val vibrateEnd = endTime(settings.vibrateQuietModesSettings)
        _quietModeSilenceEnabled = isQuietModeSilenceApplicable(settings)
        _quietModeVibrateEnabled = isVibrateQuietModeEnabled(settings)
        notifyPropertyChanged(BR_QUIET_MODE_VIBRATE_ENABLED)
        notifyPropertyChanged(BR_QUIET_MODE_SILENCE_ENABLED)
        quietModeTimer?.cancel()
        quietModeTimer = null
        val end = maxOf(silenceEnd, vibrateEnd)
        if (end > now) {
            quietModeTimer = AlertsQuietModeTimer(end - now, this).also { it.start() }
        }
    }


    override fun onCleared() {
        quietModeTimer?.cancel()
        quietModeTimer = null
        super.onCleared()
    }

    companion object {
        /** Whether the vibrate quiet mode runs now. */
        @JvmStatic
        fun isVibrateQuietModeEnabled(settings: QuietModesSettings): Boolean =
            endTime(settings.vibrateQuietModesSettings) > System.currentTimeMillis()

        /** Whether the silence-all quiet mode runs now. */
        @JvmStatic
        fun isQuietModeSilenceApplicable(settings: QuietModesSettings): Boolean =
            endTime(settings.silenceAllModeQuietModeSettings) > System.currentTimeMillis()

        private fun endTime(setting: QuietModesSetting): Long =
            if (setting.quietModeTimer > 0) setting.quietModeActivatedTime + setting.quietModeTimer else 0L

        // Data-binding field ids of the bindable properties (the ids the screen's satellites notify).
        private const val BR_QUIET_MODE_SILENCE_ENABLED = 32
        private const val BR_QUIET_MODE_VIBRATE_ENABLED = 33
        private const val BR_SECONDARY_SCHEDULING_ENABLED = 37
    }
}
