package com.fendaria.phoenix.util

import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.BtoStateMachineFlowCoroutine
import app.ui.BtoStateMachineFlowLambda
import app.ui.AlertCategory
import app.ui.AppDoseRecommendationObserver
import app.ui.AppStateCollector
import app.ui.BtoStateObserver
import app.ui.DoseAlarmContinuation
import app.ui.EpisodeStatusLoader
import app.ui.InsulinEpisode
import app.ui.InsulinSettings
import app.ui.InsulinSettingsState
import app.ui.LaunchContinuationHolder
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoDoseRecommendation
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinUnit
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoRecentInsulinRecord
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoScheduledDoseTime
import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import com.fendaria.appco.dextherapeutics.dexbasal.service.IDexBasalService
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.entities.GenericKeyValue
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.SyncableKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.google.gson.annotations.SerializedName
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * State of the basal therapy optimization (BTO) session: the episode status, the app dose
 * recommendation, the scheduled dose time and its expected end, and the state of the dose
 * reminder alert. The flows are kept here and published to the screens and the alert extension.
 */
class BtoStateMachine(
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    val syncableKeyValueRepository: SyncableKeyValueRepository,
    val userAlertsRepository: UserAlertsRepository,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    val btoResourceProvider: BtoResourceProvider,
    val fendariaTimeProvider: IFendariaTimeProvider,
    val btoAlarmManager: BtoAlarmManager,
    val connectivityManager: ConnectivityManager,
    val eventsDataService: IEventsDataService,
    val appScope: CoroutineScope,
) {

    val devLogger = DeveloperLogger

    /** The key-value store of the BTO values (the same store under its older name). */
    val keyValueDao: KeyValueDAOWrapper
        get() = keyValueDAOWrapper

    /** The DexBasal service; it is there only while the user is signed in. */
    val dexBasalService: IDexBasalService?
        get() = InjectedValues.getValueOrNull(IDexBasalService::class)

    // region episode status
    val _btoEpisodeStatusFlow = MutableSharedFlow<BtoEpisodeStatus?>(replay = 1)

    /** Status of the current episode, as last read from the server. */
    val episodeStatus: Flow<Status?> = _btoEpisodeStatusFlow.map { it?.status }

    private val _btoEpisodeStatus = MutableLiveData<BtoEpisodeStatus>()
    val btoEpisodeStatus: LiveData<BtoEpisodeStatus> = _btoEpisodeStatus

    // endregion

    // region dose recommendation
    private val _appDoseRecommendationFlow = MutableSharedFlow<InsulinEpisode?>(replay = 1)
    val appDoseRecommendationFlow: SharedFlow<InsulinEpisode?> = _appDoseRecommendationFlow.asSharedFlow()

    val _recentInsulinEventsFlow = MutableSharedFlow<BtoRecentInsulinRecord?>(replay = 1)
    val recentInsulinEventsFlow: SharedFlow<BtoRecentInsulinRecord?> = _recentInsulinEventsFlow.asSharedFlow()

    val _isDoseSkipped = MutableSharedFlow<Boolean>(replay = 1)
    val isDoseSkipped: SharedFlow<Boolean> = _isDoseSkipped.asSharedFlow()

    val _shouldShowTerminationScreenFlow = MutableSharedFlow<Boolean>(replay = 1)
    val shouldShowTerminationScreenFlow: SharedFlow<Boolean> = _shouldShowTerminationScreenFlow.asSharedFlow()

    /** A dose taken with a connected pen while titrating stopped the episode. */
    val hasConnectedPenConflict = MutableLiveData<Boolean>()
    // endregion

    // region app state and card state
    /** App state: why the episode ended (termination screen, dose reminder), or the restore's outcome. */
    val _btoAppStateFlow = MutableSharedFlow<InsulinSettingsState>(replay = 1)
    val btoAppStateFlow: SharedFlow<InsulinSettingsState> = _btoAppStateFlow.asSharedFlow()

    /** What the BTO card shows. */
    val _btoCardState = MutableSharedFlow<AlertCategory>(replay = 1)
    val btoCardState: SharedFlow<AlertCategory> = _btoCardState.asSharedFlow()
    // endregion

    // region scheduled dose time and reminder alert
    val _scheduledDoseTimeFlow = MutableSharedFlow<BtoScheduledDoseTime>(replay = 1)
    val scheduledDoseTimeFlow: SharedFlow<BtoScheduledDoseTime> = _scheduledDoseTimeFlow.asSharedFlow()

    private val _refreshedExpectedDoseTimeFlow = MutableSharedFlow<ZonedDateTime>(replay = 1)
    val refreshedExpectedDoseTimeFlow: SharedFlow<ZonedDateTime> = _refreshedExpectedDoseTimeFlow.asSharedFlow()

    val _alertSettingsFlow = MutableSharedFlow<AlertSetting>(replay = 1)
    val alertSettingsFlow: SharedFlow<AlertSetting> = _alertSettingsFlow.asSharedFlow()

    val _isReminderAlertAcknowledged = MutableSharedFlow<String>(replay = 1)
    val isReminderAlertAcknowledged: SharedFlow<String> = _isReminderAlertAcknowledged.asSharedFlow()

    val _isReminderAlertNotificationActive = MutableSharedFlow<Boolean>(replay = 1)
    val isReminderAlertNotificationActive: SharedFlow<Boolean> = _isReminderAlertNotificationActive.asSharedFlow()

    val _notificationTimestamp = MutableSharedFlow<CalculatedTime?>(replay = 1)
    val notificationTimestamp: SharedFlow<CalculatedTime?> = _notificationTimestamp.asSharedFlow()

    val _isBeforeSDT = MutableSharedFlow<Boolean>(replay = 1)
    val isBeforeSDT: SharedFlow<Boolean> = _isBeforeSDT.asSharedFlow()
    // endregion

    // region messages shown by the screens
    val _btoSnackBarMessage = MutableLiveData<String>()
    val btoSnackBarMessage: LiveData<String> = _btoSnackBarMessage

    val _btoOnboardingCompleteSnackBarMessage = MutableLiveData<String>()
    val btoOnboardingCompleteSnackBarMessage: LiveData<String> = _btoOnboardingCompleteSnackBarMessage

    private val _isBtoReLoginDismissed = MutableLiveData(false)

    /** Test options: skip the sensor check of onboarding, fail the stop of a session. */
    val bypassBtoSensor = MutableLiveData(false)
    val showServerErrorOnStopSession = MutableLiveData(false)
    // endregion

    init {
        // Publishes the stored scheduled dose time, the reminder acknowledgement and the
        // reminder alert setting as they change.
        appScope.launch { BtoStateObserver(this@BtoStateMachine).observe() }
        appScope.launch { BtoStateMachineFlowLambda(this@BtoStateMachine).invoke() }
        appScope.launch { BtoStateMachineFlowCoroutine(this@BtoStateMachine).run() }
        // Publishes the stored episode status and the app state it gives.
        appScope.launch(block = EpisodeStatusLoader(this))
    }

    fun isBtoReLoginDismissed(): MutableLiveData<Boolean> = _isBtoReLoginDismissed

    fun setBtoSnackBarMessage(message: String) {
        _btoSnackBarMessage.postValue(message)
    }

    fun getCurrentPhoneCalculatedTime(): CalculatedTime =
        CalculatedTime(fendariaTimeProvider.currentPhoneDate.time, true)

    /** Stored episode status of the last session, as it changes. */
    fun lastBtoEpisodeStatusFlow(): Flow<BtoAppEpisodeStatus?> =
        syncableKeyValueRepository.getFlowValue(KEY_LAST_EPISODE_STATUS, BtoAppEpisodeStatus::class.java)

    /** Stores the episode status and publishes it. */
    suspend fun updateBtoAppEpisodeStatusAndPublish(status: BtoAppEpisodeStatus) {
        syncableKeyValueRepository.insert(GenericKeyValue(KEY_LAST_EPISODE_STATUS, status))
        _btoEpisodeStatusFlow.emit(status.episodeStatus)
        status.episodeStatus?.let { _btoEpisodeStatus.postValue(it) }
    }

    suspend fun clearLastEpisodeStatus() {
        syncableKeyValueRepository.delete(KEY_LAST_EPISODE_STATUS)
    }

    suspend fun clearEpisodeStatusServer() {
        _btoEpisodeStatusFlow.emit(null)
    }

    /** Reads the episode status from the server and publishes it. */
    fun refreshBtoEpisodeStatus() {
        appScope.launch {
            val result = dexBasalService?.getBtoStatus()
            if (result is Result.Success) {
                val status = result.value.episodeStatus
                updateBtoAppEpisodeStatusAndPublish(BtoAppEpisodeStatus(status, getCurrentPhoneCalculatedTime()))
            }
        }
    }

    /** Fetches the app dose recommendation (or the last one saved) and publishes it. */
    suspend fun getAppDoseRecommendation() {
        val service = dexBasalService ?: return
        val result = service.getAppDoseRecommendation()
        val recommendation = if (result is Result.Success) {
            service.saveBtoDoseRecommendation(result.value)
            result.value
        } else {
            service.getMostRecentAppDoseRecommendation()
        } ?: return
        val episodeStatus = recommendation.btoEpisodeStatus
        updateBtoAppEpisodeStatusAndPublish(BtoAppEpisodeStatus(episodeStatus, getCurrentPhoneCalculatedTime()))
        val dose = recommendation.btoDoseRecommendationEvent?.btoDoseRecommendation
        val scheduled = service.getSavedScheduledDoseTime()
        val expectedTime = dose?.expectedDoseDateTime ?: scheduled?.let {
            expectedDoseTime(it.hourOfDay, it.minuteOfDay).toString()
        } ?: ZonedDateTime.now(ZoneId.systemDefault()).toString()
        getBtoRecommendationState(dose, episodeStatus, expectedTime, calculateNumberOfDaysSinceTermination(episodeStatus))
    }

    /** Publishes the recommendation of the episode, with the days since the episode ended. */
    suspend fun getBtoRecommendationState(
        recommendation: BtoDoseRecommendation?,
        episodeStatus: BtoEpisodeStatus,
        expectedDoseDateTime: String,
        daysSinceTermination: Int,
    ) {
        val episode = InsulinEpisode(
            startTime = expectedDoseDateTime,
            status = episodeStatus,
            unit = recommendation?.insulinDoseUnit ?: BtoInsulinUnit.UNITS,
            type = recommendation?.insulinType ?: BtoInsulinType.GLARGINE_U100,
            amount = recommendation?.insulinDose ?: -1,
            active = episodeStatus.status == Status.TITRATING,
            index = daysSinceTermination,
            complete = episodeStatus.status in TERMINATED,
        )
        _appDoseRecommendationFlow.emit(episode)
        _shouldShowTerminationScreenFlow.emit(episodeStatus.status in TERMINATED && daysSinceTermination <= 5)
    }

    /** Whole days since an ended episode ended; 0 while it goes on. */
    fun calculateNumberOfDaysSinceTermination(episodeStatus: BtoEpisodeStatus?): Int {
        if (episodeStatus == null || episodeStatus.status !in TERMINATED) return 0
        val endedAt = try {
            ZonedDateTime.parse(episodeStatus.timeStamp)
        } catch (e: DateTimeParseException) {
            return 0
        }
        return ChronoUnit.DAYS.between(endedAt, ZonedDateTime.now(endedAt.zone)).toInt().coerceAtLeast(0)
    }

    /** A reminder is due only while the episode titrates and a dose is recommended. */
    fun isDoseReminderEligible(episodeStatus: BtoEpisodeStatus?, insulinDose: Int?): Boolean =
        episodeStatus?.status == Status.TITRATING && insulinDose != null && insulinDose >= 0

    /** Time since the dose logged at [date] (epoch milliseconds). */
    fun getLastDoseDuration(date: Long): Duration =
        Duration.between(Instant.ofEpochMilli(date), Instant.ofEpochMilli(fendariaTimeProvider.currentPhoneDate.time))

    /**
     * Next expected dose time at [hour]:[minute]: today's, or tomorrow's once today's dose
     * window (three hours after it) is over.
     */
    private fun expectedDoseTime(hour: Int, minute: Int): ZonedDateTime {
        val now = ZonedDateTime.now(ZoneId.systemDefault())
        val today = now.withHour(hour).withMinute(minute).withSecond(0).withNano(0)
        return if (now.isAfter(today.plusHours(DOSE_WINDOW_HOURS))) today.plusDays(1) else today
    }

    /** Publishes the expected dose time and sets the alarm that refreshes it when its window ends. */
    suspend fun calculateExpectedDoseTimeAndScheduleAlarm(hour: Int, minute: Int) {
        val expected = expectedDoseTime(hour, minute)
        _refreshedExpectedDoseTimeFlow.emit(expected)
        btoAlarmManager.setAlarm(expected.plusHours(DOSE_WINDOW_HOURS).toInstant().toEpochMilli())
    }

    /** Recalculates the expected dose time from the stored scheduled dose time. */
    fun refreshDoseEndTime() {
        appScope.launch { DoseAlarmContinuation(this@BtoStateMachine) }
    }

    /**
     * Restores the session: from the stored values when this session was restored before, else from the
     * server (episode status, recommendation, dose time and its alarm, last dose).
     */
    fun restoreBtoSession() {
        appScope.launch { AppStateCollector(this@BtoStateMachine).emit(false) }
    }

    /**
     * Publishes the app state for [episodeStatus]: why an ended episode ended, with the last dose of a
     * positive or negative end. While the episode goes on only a connected-pen stop is published.
     */
    suspend fun updateAppState(episodeStatus: BtoEpisodeStatus?) {
        val launchState = when (episodeStatus?.status) {
            Status.POSITIVE_TERMINATION -> LaunchContinuationHolder.PositiveTermination
            Status.NEGATIVE_TERMINATION, Status.TRUNCATED -> LaunchContinuationHolder.NegativeTermination
            Status.HCP_STOPPED -> LaunchContinuationHolder.HcpStopped
            Status.PATIENT_STOPPED -> LaunchContinuationHolder.PatientStopped
            else -> null
        }
        if (launchState != null) {
            AppDoseRecommendationObserver(this, launchState).observe()
        } else if (hasConnectedPenConflict.value == true) {
            _btoAppStateFlow.emit(InsulinSettings(LaunchContinuationHolder.CPStopped))
        }
    }

    /** Turns the dose reminder alert off. */
    suspend fun disableReminderToggle() {
        val settings = userAlertsRepository.readUserAlertSettingsByProfileType(AlertProfileType.PRIMARY)
        settings.dexBasalAlertSetting.isEnabled = false
        userAlertsRepository.setUserAlertSettings(settings)
        keyValueDAOWrapper.insert(KeyValue(KEY_REMINDER_ENABLED, false.toString()))
    }

    /** Stores when the reminder alert was acknowledged (epoch milliseconds). */
    fun updateReminderAlertAcknowledged(time: Long) {
        appScope.launch {
            keyValueDAOWrapper.insert(KeyValue(KEY_REMINDER_ACKNOWLEDGED, time.toString()))
        }
    }

    suspend fun clearNotificationTimeStamp() {
        keyValueDAOWrapper.delete(KEY_NOTIFICATION_TIMESTAMP)
    }

    suspend fun clearAlertAcknowledgedTimeStamp() {
        keyValueDAOWrapper.delete(KEY_REMINDER_ACKNOWLEDGED)
        _isReminderAlertAcknowledged.emit("")
    }

    /** Episode status as stored, with the phone time it was read at. */
    data class BtoAppEpisodeStatus(
        @SerializedName("episodeStatus")
        val episodeStatus: BtoEpisodeStatus?,
        @SerializedName("calculatedTime")
        val calculatedTime: CalculatedTime,
    )

    /** The reminder alert setting as stored, to tell when the user changed it. */
    data class DexBasalAlertSetting(
        @SerializedName("isEnabled")
        val isEnabled: Boolean,
        @SerializedName("isSnoozeEnabled")
        val isSnoozeEnabled: Boolean,
        @SerializedName("snoozeMinutes")
        val snoozeMinutes: Int,
    )

    companion object {
        const val DOSE_WINDOW_HOURS = 3L

        private val TERMINATED = setOf(
            Status.POSITIVE_TERMINATION,
            Status.NEGATIVE_TERMINATION,
            Status.TRUNCATED,
            Status.PATIENT_STOPPED,
            Status.HCP_STOPPED,
        )

        @JvmField
        val KEY_LAST_EPISODE_STATUS = OBF("")

        @JvmField
        val KEY_SCHEDULED_DOSE_TIME = OBF("")

        @JvmField
        val KEY_REMINDER_ENABLED = OBF("")

        @JvmField
        val KEY_REMINDER_ACKNOWLEDGED = OBF("")

        @JvmField
        val KEY_NOTIFICATION_TIMESTAMP = OBF("")
    }
}
