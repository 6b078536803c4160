package com.fendaria.phoenix.ui.screens.settings.alerts.schedule

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.AlertScheduleDayToggleLambda
import app.ui.AlertScheduleInitCoroutine
import app.ui.AlertScheduleSaver
import app.ui.AlertSettingsResetLambda
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger
import app.ui.SecondaryAlertScheduleSaver
import app.ui.saveAlertSchedule
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import common.TimeFormatter
import java.time.DayOfWeek
import java.util.concurrent.TimeUnit

/**
 * The secondary alert profile's schedule screen: the days it is on, its start and stop time, and saving them
 * (the schedule's alarms are set again on save). The first time, start and stop start at the current time.
 */
@InjectableViewModel
class AlertProfileScheduleViewModel(
    val userAlertsRepository: UserAlertsRepository,
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    val alertScheduleAlarmManager: AlertProfileScheduleAlarmManager,
    logger: IBulkDataLogger,
) : ObservableBulkDataLogger(logger) {

    /** The secondary profile's settings as read when the screen opened; saving is offered once the days differ. */
    lateinit var initialAlertSettings: AlertSettingsPersistence

    private val firstTimeState = MutableLiveData(false)

    /** Whether the schedule is set up for the first time. */
    @JvmField
    val isFirstTime: LiveData<Boolean> = firstTimeState

    var _isFirstTime: Boolean = false
        set(value) {
            field = value
            firstTimeState.postValue(value)
        }

    /** Whether at least one day is picked. */
    val _isAlertSelectTextEnabled = MutableLiveData(false)

    @JvmField
    val isAlertSelectTextEnabled: LiveData<Boolean> = _isAlertSelectTextEnabled

    /** Whether the picked days differ from the saved ones (and at least one is picked). */
    val _isSaveEnabled = MutableLiveData(false)

    @JvmField
    val isSaveEnabled: LiveData<Boolean> = _isSaveEnabled

    /** The start and stop time as shown. */
    @JvmField
    var _startTimeValue: String? = null

    @JvmField
    var _stopTimeValue: String? = null

    var _isMondayEnabled = false
        set(value) { field = value; notifyPropertyChanged(BR_MONDAY_ENABLED) }
    var _isTuesdayEnabled = false
        set(value) { field = value; notifyPropertyChanged(BR_TUESDAY_ENABLED) }
    var _isWednesdayEnabled = false
        set(value) { field = value; notifyPropertyChanged(BR_WEDNESDAY_ENABLED) }
    var _isThursdayEnabled = false
        set(value) { field = value; notifyPropertyChanged(BR_THURSDAY_ENABLED) }
    var _isFridayEnabled = false
        set(value) { field = value; notifyPropertyChanged(BR_FRIDAY_ENABLED) }
    var _isSaturdayEnabled = false
        set(value) { field = value; notifyPropertyChanged(BR_SATURDAY_ENABLED) }
    var _isSundayEnabled = false
        set(value) { field = value; notifyPropertyChanged(BR_SUNDAY_ENABLED) }

    @get:Bindable
    val isMondayEnabled: Boolean get() = _isMondayEnabled

    @get:Bindable
    val isTuesdayEnabled: Boolean get() = _isTuesdayEnabled

    @get:Bindable
    val isWednesdayEnabled: Boolean get() = _isWednesdayEnabled

    @get:Bindable
    val isThursdayEnabled: Boolean get() = _isThursdayEnabled

    @get:Bindable
    val isFridayEnabled: Boolean get() = _isFridayEnabled

    @get:Bindable
    val isSaturdayEnabled: Boolean get() = _isSaturdayEnabled

    @get:Bindable
    val isSundayEnabled: Boolean get() = _isSundayEnabled

    init {
        launchCoroutine {
            AlertScheduleInitCoroutine(this).run()
            showSchedule(initialAlertSettings)
        }
    }

    /** Picks or unpicks a day. */
    fun onClickDayOfWeekButton(day: DayOfWeek) {
        launchCoroutine { AlertScheduleDayToggleLambda(day, this).invoke() }
    }

    /** Saves the picked days and sets the schedule's alarms again. */
    suspend fun saveSchedule() = AlertScheduleSaver(this).save()

    /** Saves a new start time (a start at or past the stop moves the stop to the next day). */
    fun setStartTime(hour: Int, minute: Int) {
        _startTimeValue = TimeFormatter.formatTime(hour, minute)
        notifyPropertyChanged(BR_START_TIME_VALUE)
        launchCoroutine { saveAlertSchedule(this, hour, minute) }
    }

    /** Saves a new stop time (a stop at or before the start belongs to the next day). */
    fun setStopTime(hour: Int, minute: Int) {
        _stopTimeValue = TimeFormatter.formatTime(hour, minute)
        notifyPropertyChanged(BR_STOP_TIME_VALUE)
        launchCoroutine { SecondaryAlertScheduleSaver(this, hour, minute).invoke() }
    }

    /** Stores the profile's settings. */
    suspend fun saveUserAlertSettingPersistenceToDatabase(alertSettings: AlertSettingsPersistence) =
        AlertSettingsResetLambda(this, alertSettings).invoke()

    private fun showSchedule(settings: AlertSettingsPersistence) {
        val schedule = settings.alertSchedule
        _isMondayEnabled = schedule.isMondayEnabled
        _isTuesdayEnabled = schedule.isTuesdayEnabled
        _isWednesdayEnabled = schedule.isWednesdayEnabled
        _isThursdayEnabled = schedule.isThursdayEnabled
        _isFridayEnabled = schedule.isFridayEnabled
        _isSaturdayEnabled = schedule.isSaturdayEnabled
        _isSundayEnabled = schedule.isSundayEnabled
        _startTimeValue = timeText(schedule.startTime)
        _stopTimeValue = timeText(schedule.stopTime)
        notifyPropertyChanged(BR_START_TIME_VALUE)
        notifyPropertyChanged(BR_STOP_TIME_VALUE)
        _isAlertSelectTextEnabled.postValue(
            isMondayEnabled || isTuesdayEnabled || isWednesdayEnabled || isThursdayEnabled ||
                isFridayEnabled || isSaturdayEnabled || isSundayEnabled
        )
        _isSaveEnabled.postValue(false)
    }

    /** Seconds from midnight as a time of day (a stop past midnight is shown as the next day's time). */
    private fun timeText(seconds: Long): String {
        val dayTime = seconds % TimeUnit.DAYS.toSeconds(1)
        return TimeFormatter.formatTime(
            TimeUnit.SECONDS.toHours(dayTime).toInt(),
            (TimeUnit.SECONDS.toMinutes(dayTime) % TimeUnit.HOURS.toMinutes(1)).toInt(),
        )
    }

    companion object {
        // Data-binding field ids of the bindable properties (the ids the schedule screen's binding refreshes on).
        private const val BR_FRIDAY_ENABLED = 14
        private const val BR_MONDAY_ENABLED = 24
        private const val BR_SATURDAY_ENABLED = 36
        private const val BR_START_TIME_VALUE = 44
        private const val BR_STOP_TIME_VALUE = 46
        private const val BR_SUNDAY_ENABLED = 47
        private const val BR_THURSDAY_ENABLED = 50
        private const val BR_TUESDAY_ENABLED = 53
        private const val BR_WEDNESDAY_ENABLED = 58
    }
}
