/*
 * Turns the weekly alert schedule in the user's alert settings into a queue of timed entries, a
 * start and a stop for each enabled weekday, and hands them one at a time to the alarm provider.
 * scheduleAlarms fills the shared dayOfWeekAlarms queue through scheduleAlarmsForDay.
 * scheduleFirstAlarm and scheduleNextAlarm then take entries off its head, set the alarm and call
 * updateScheduleText. That method posts the on/off and day-and-time texts and stores the entry's
 * kind, time of day and weekday as a comma-separated record, which the init block reads back on
 * the next construction. cancelExistingAndTriggerNewAlarms is the full rebuild and has to clear
 * the old alarms and queue before refilling. Times arrive as seconds from midnight, and a stop
 * above 86400 seconds means a stop on the following day.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.schedule

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.alerts.BootCompletedReceiver
import app.ui.PriorityKey
import common.R
import common.TimeFormatter
import app.ui.UniquePriorityQueue
import java.text.DateFormatSymbols
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Each instance keeps its own queue and LiveData, so texts reach only observers of the same
 * instance. The calendars are built from fendariaTimeProvider.calendarInstance. Constructing the
 * class blocks the calling thread while the init block reads storage.
 */
class AlertProfileScheduleAlarmManager(
    private val appScope: CoroutineScope,
    private val alertProfileScheduleAlarmProvider: AlertProfileScheduleAlarmProvider,
    val userAlertsRepository: UserAlertsRepository,
    private val resourceProvider: ResourceProvider,
    private val fendariaTimeProvider: IFendariaTimeProvider,
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
) {

    /**
     * Pending entries: rank is the Calendar weekday, stamp is the alarm time in epoch
     * milliseconds, and flagged is true for a start and false for a stop. scheduleAlarms fills the
     * queue, scheduleFirstAlarm and scheduleNextAlarm remove from its head, and
     * cancelPendingAlarms clears it. The order of removal comes from UniquePriorityQueue and
     * PriorityKey.
     */
    private var dayOfWeekAlarms: UniquePriorityQueue<PriorityKey> = UniquePriorityQueue()

    /**
     * Read-only views for the UI. The backing fields are written only by updateScheduleText,
     * through postValue, so they may be updated from a background thread.
     */
    val scheduleOnOffText: LiveData<String> get() = _scheduleOnOffText
    private val _scheduleOnOffText = MutableLiveData("")

    val scheduleDayAndTimeText: LiveData<String> get() = _scheduleDayAndTimeText
    private val _scheduleDayAndTimeText = MutableLiveData("")

    /**
     * runBlocking holds the constructor until the stored record has been read and the texts
     * posted.
     */
    init {
        runBlocking {
            // Restores the schedule texts of the alarm that was set last
            val activeAlarmData = keyValueDAOWrapper.getValue(KEY_VALUE_ACTIVE_ALARM_DATA)?.split(",")
            // updateActiveAlarmData writes the record as isStart,time,day, so index 0 is the start
            // flag, 1 the time and 2 the weekday. A record without exactly three parts is ignored,
            // while a part that is not a number makes toInt or toLong throw. The rebuilt time is
            // seconds of the day rather than epoch millis; that is enough because
            // updateScheduleText reads only flagged and rank.
            if (activeAlarmData != null && activeAlarmData.size == 3) {
                updateScheduleText(
                    PriorityKey(activeAlarmData[2].toInt(), activeAlarmData[1].toLong(), activeAlarmData[0].toBoolean()),
                    userAlertsRepository.readUserAlertSettings(),
                )
            }
        }
    }

    /**
     * Returns the day unchanged when stop is 86400 or less, and otherwise the next Calendar day,
     * wrapping SATURDAY to SUNDAY. Example: stop 93600 (26 h) with FRIDAY gives SATURDAY, while
     * stop 82800 (23 h) keeps FRIDAY. A day outside SUNDAY..SATURDAY becomes 0, but only when it
     * would have been shifted.
     */
    private fun getDayOfWeek(stop: Long, alertScheduleSelectedDay: Int): Int {
        var selectedDay = alertScheduleSelectedDay
        val stopDayCalendar = stop - TimeUnit.DAYS.toSeconds(1)
        // A stop time past midnight falls on the following day
        if (stopDayCalendar > 0) {
                when (selectedDay) {
                    Calendar.SUNDAY -> selectedDay = Calendar.MONDAY
                    Calendar.MONDAY -> selectedDay = Calendar.TUESDAY
                    Calendar.TUESDAY -> selectedDay = Calendar.WEDNESDAY
                    Calendar.WEDNESDAY -> selectedDay = Calendar.THURSDAY
                    Calendar.THURSDAY -> selectedDay = Calendar.FRIDAY
                    Calendar.FRIDAY -> selectedDay = Calendar.SATURDAY
                    Calendar.SATURDAY -> selectedDay = Calendar.SUNDAY
                    else -> selectedDay = 0
                }
        }
        return selectedDay
    }

    /**
     * DateFormatSymbols.shortWeekdays is indexed by the Calendar weekday constants themselves
     * (SUNDAY = 1 to SATURDAY = 7), so the day is used directly as the index. Any other value,
     * such as the 0 from getDayOfWeek, returns the fallback string instead of indexing the array.
     */
    private fun getShortenedDayOfWeek(day: Int): String {
        val dayOfWeekArray = DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays
        return when (day) {
            Calendar.SUNDAY,
            Calendar.MONDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY,
            Calendar.SATURDAY -> {
                dayOfWeekArray[day]
            }
            else -> ""
        }
    }

    /**
     * Adds a start and a stop entry for every enabled weekday, Sunday to Saturday, with the same
     * start and stop seconds for each day; with no day enabled, nothing is added. It appends
     * without clearing. Its callers either clear the queue first
     * (cancelExistingAndTriggerNewAlarms, through cancelPendingAlarms) or call it only on an empty
     * queue (scheduleFirstAlarm).
     */
    private fun scheduleAlarms(
        alertScheduleCallbackConfiguration: AlertSettingsPersistence,
        profileChanged: Boolean,
        isFeatureFlagChange: Boolean,
        shouldActivateScheduleForCurrentDay: Boolean = true,
    ) {

        val startTime = alertScheduleCallbackConfiguration.alertSchedule.startTime
        val stopTime = alertScheduleCallbackConfiguration.alertSchedule.stopTime

        with(alertScheduleCallbackConfiguration.alertSchedule) {
            if (isSundayEnabled) {
                scheduleAlarmsForDay(
                    Calendar.SUNDAY,
                    startTime,
                    stopTime,
                    profileChanged,
                    isFeatureFlagChange,
                    shouldActivateScheduleForCurrentDay,
                )
            }
            if (isMondayEnabled) {
                scheduleAlarmsForDay(
                    Calendar.MONDAY,
                    startTime,
                    stopTime,
                    profileChanged,
                    isFeatureFlagChange,
                    shouldActivateScheduleForCurrentDay,
                )
            }
            if (isTuesdayEnabled) {
                scheduleAlarmsForDay(
                    Calendar.TUESDAY,
                    startTime,
                    stopTime,
                    profileChanged,
                    isFeatureFlagChange,
                    shouldActivateScheduleForCurrentDay,
                )
            }
            if (isWednesdayEnabled) {
                scheduleAlarmsForDay(
                    Calendar.WEDNESDAY,
                    startTime,
                    stopTime,
                    profileChanged,
                    isFeatureFlagChange,
                    shouldActivateScheduleForCurrentDay,
                )
            }
            if (isThursdayEnabled) {
                scheduleAlarmsForDay(
                    Calendar.THURSDAY,
                    startTime,
                    stopTime,
                    profileChanged,
                    isFeatureFlagChange,
                    shouldActivateScheduleForCurrentDay,
                )
            }
            if (isFridayEnabled) {
                scheduleAlarmsForDay(
                    Calendar.FRIDAY,
                    startTime,
                    stopTime,
                    profileChanged,
                    isFeatureFlagChange,
                    shouldActivateScheduleForCurrentDay,
                )
            }
            if (isSaturdayEnabled) {
                scheduleAlarmsForDay(
                    Calendar.SATURDAY,
                    startTime,
                    stopTime,
                    profileChanged,
                    isFeatureFlagChange,
                    shouldActivateScheduleForCurrentDay,
                )
            }
        }
    }

    /**
     * Single-day form of the Sunday step in scheduleAlarms: it adds Sunday's two entries only if
     * Sunday is enabled, with times from the same settings. The six methods below do the same for
     * Monday through Saturday.
     */
    private fun scheduleSundayAlarm(
        alertScheduleCallbackConfiguration: AlertSettingsPersistence,
        profileChanged: Boolean,
        isFeatureFlagChange: Boolean,
        shouldActivateScheduleForCurrentDay: Boolean,
    ) {
        if (alertScheduleCallbackConfiguration.alertSchedule.isSundayEnabled) {
            scheduleAlarmsForDay(
                Calendar.SUNDAY,
                alertScheduleCallbackConfiguration.alertSchedule.startTime,
                alertScheduleCallbackConfiguration.alertSchedule.stopTime,
                profileChanged,
                isFeatureFlagChange,
                shouldActivateScheduleForCurrentDay,
            )
        }
    }

    private fun scheduleMondayAlarm(
        alertScheduleCallbackConfiguration: AlertSettingsPersistence,
        profileChanged: Boolean,
        isFeatureFlagChange: Boolean,
        shouldActivateScheduleForCurrentDay: Boolean,
    ) {
        if (alertScheduleCallbackConfiguration.alertSchedule.isMondayEnabled) {
            scheduleAlarmsForDay(
                Calendar.MONDAY,
                alertScheduleCallbackConfiguration.alertSchedule.startTime,
                alertScheduleCallbackConfiguration.alertSchedule.stopTime,
                profileChanged,
                isFeatureFlagChange,
                shouldActivateScheduleForCurrentDay,
            )
        }
    }

    private fun scheduleTuesdayAlarm(
        alertScheduleCallbackConfiguration: AlertSettingsPersistence,
        profileChanged: Boolean,
        isFeatureFlagChange: Boolean,
        shouldActivateScheduleForCurrentDay: Boolean,
    ) {
        if (alertScheduleCallbackConfiguration.alertSchedule.isTuesdayEnabled) {
            scheduleAlarmsForDay(
                Calendar.TUESDAY,
                alertScheduleCallbackConfiguration.alertSchedule.startTime,
                alertScheduleCallbackConfiguration.alertSchedule.stopTime,
                profileChanged,
                isFeatureFlagChange,
                shouldActivateScheduleForCurrentDay,
            )
        }
    }

    private fun scheduleWednesdayAlarm(
        alertScheduleCallbackConfiguration: AlertSettingsPersistence,
        profileChanged: Boolean,
        isFeatureFlagChange: Boolean,
        shouldActivateScheduleForCurrentDay: Boolean,
    ) {
        if (alertScheduleCallbackConfiguration.alertSchedule.isWednesdayEnabled) {
            scheduleAlarmsForDay(
                Calendar.WEDNESDAY,
                alertScheduleCallbackConfiguration.alertSchedule.startTime,
                alertScheduleCallbackConfiguration.alertSchedule.stopTime,
                profileChanged,
                isFeatureFlagChange,
                shouldActivateScheduleForCurrentDay,
            )
        }
    }

    private fun scheduleThursdayAlarm(
        alertScheduleCallbackConfiguration: AlertSettingsPersistence,
        profileChanged: Boolean,
        isFeatureFlagChange: Boolean,
        shouldActivateScheduleForCurrentDay: Boolean,
    ) {
        if (alertScheduleCallbackConfiguration.alertSchedule.isThursdayEnabled) {
            scheduleAlarmsForDay(
                Calendar.THURSDAY,
                alertScheduleCallbackConfiguration.alertSchedule.startTime,
                alertScheduleCallbackConfiguration.alertSchedule.stopTime,
                profileChanged,
                isFeatureFlagChange,
                shouldActivateScheduleForCurrentDay,
            )
        }
    }

    private fun scheduleFridayAlarm(
        alertScheduleCallbackConfiguration: AlertSettingsPersistence,
        profileChanged: Boolean,
        isFeatureFlagChange: Boolean,
        shouldActivateScheduleForCurrentDay: Boolean,
    ) {
        if (alertScheduleCallbackConfiguration.alertSchedule.isFridayEnabled) {
            scheduleAlarmsForDay(
                Calendar.FRIDAY,
                alertScheduleCallbackConfiguration.alertSchedule.startTime,
                alertScheduleCallbackConfiguration.alertSchedule.stopTime,
                profileChanged,
                isFeatureFlagChange,
                shouldActivateScheduleForCurrentDay,
            )
        }
    }

    private fun scheduleSaturdayAlarm(
        alertScheduleCallbackConfiguration: AlertSettingsPersistence,
        profileChanged: Boolean,
        isFeatureFlagChange: Boolean,
        shouldActivateScheduleForCurrentDay: Boolean,
    ) {
        if (alertScheduleCallbackConfiguration.alertSchedule.isSaturdayEnabled) {
            scheduleAlarmsForDay(
                Calendar.SATURDAY,
                alertScheduleCallbackConfiguration.alertSchedule.startTime,
                alertScheduleCallbackConfiguration.alertSchedule.stopTime,
                profileChanged,
                isFeatureFlagChange,
                shouldActivateScheduleForCurrentDay,
            )
        }
    }

    /**
     * Builds this week's start and stop calendars for one weekday and queues one start and one
     * stop entry for them. Hours are start / 3600 and minutes are (start / 60) % 60, so start
     * 30600 gives 08:30. Setting DAY_OF_WEEK stays within the current week, so a day that has
     * already passed lands behind now and is moved forward 7 days further down. profileChanged or
     * isFeatureToggled disables both shortcut paths, leaving only the general path.
     */
    @SuppressWarnings("LongMethod")
    private fun scheduleAlarmsForDay(
        alertScheduleSelectedDay: Int,
        start: Long,
        stop: Long,
        profileChanged: Boolean,
        isFeatureToggled: Boolean,
        shouldActivateAlarmsDaysAgo: Boolean = true,
    ) {

        // Now, truncated to the minute, so that a start or stop in the current minute compares as
        // equal.
        val calendarForCurrentDateTime = fendariaTimeProvider.calendarInstance.apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val startDayCalendar = fendariaTimeProvider.calendarInstance.apply {
            timeInMillis = time.time
        }.apply {
            set(Calendar.DAY_OF_WEEK, alertScheduleSelectedDay)
            set(Calendar.HOUR_OF_DAY, TimeUnit.SECONDS.toHours(start).toInt())
            set(Calendar.MINUTE, (TimeUnit.SECONDS.toMinutes(start) % TimeUnit.HOURS.toMinutes(1)).toInt())
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // The weekday comes from getDayOfWeek, and the clock comes from the stop less one day when
        // it passes midnight. Example: start 79200 (22:00) and stop 97200 on MONDAY give a stop on
        // Tuesday at 03:00.
        val stopDayCalendar = fendariaTimeProvider.calendarInstance.apply {
            timeInMillis = time.time
        }.apply {
            val dayOfWeek = getDayOfWeek(stop, alertScheduleSelectedDay)
            set(Calendar.DAY_OF_WEEK, dayOfWeek)
            val finalStop = if (stop - TimeUnit.DAYS.toSeconds(1) > 0) {
                stop - TimeUnit.DAYS.toSeconds(1)
            } else stop
            set(Calendar.HOUR_OF_DAY, TimeUnit.SECONDS.toHours(finalStop).toInt())
            set(Calendar.MINUTE, (TimeUnit.SECONDS.toMinutes(finalStop) % TimeUnit.HOURS.toMinutes(1)).toInt())
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // True when now lies in this day's window (start at or before now, stop after now) and
        // neither the profile nor the feature flag has changed.
        val isBetweenDuringAlertScheduleWithProfileChange =
            (
                startDayCalendar.compareTo(calendarForCurrentDateTime) <= 0 &&
                    stopDayCalendar.compareTo(
                        calendarForCurrentDateTime,
                    ) > 0
                    && (!profileChanged)
                    && (!isFeatureToggled)
                )

        // True when today's window is still to come and the caller allows it, for example with
        // settings of 18:00 to 22:00 and a time of 14:00 on the same weekday.
        val planningAhead = (
            startDayCalendar.compareTo(calendarForCurrentDateTime) > 0 &&
                stopDayCalendar.compareTo(
                    calendarForCurrentDateTime,
                ) > 0
                && (!profileChanged)
                && (!isFeatureToggled)
                && alertScheduleSelectedDay == calendarForCurrentDateTime.get(Calendar.DAY_OF_WEEK)
                && shouldActivateAlarmsDaysAgo
            )

        if (isBetweenDuringAlertScheduleWithProfileChange) {
            // Already inside the schedule: it starts now and stops at the stop time
            var dateToSet = resourceProvider.getFormattedDateAndTime(calendarForCurrentDateTime.time)
            dateToSet = resourceProvider.getFormattedDateAndTime(stopDayCalendar.time)
            // The start entry carries the current minute rather than the configured start, and the
            // stop entry carries the real stop. The early return skips the 7-day moves below,
            // since both entries belong to the running window.
            dayOfWeekAlarms.add(
                PriorityKey(
                    alertScheduleSelectedDay,
                    calendarForCurrentDateTime.timeInMillis,
                    true,
                ),
            )
            dayOfWeekAlarms.add(
                PriorityKey(
                    alertScheduleSelectedDay,
                    stopDayCalendar.timeInMillis,
                    false,
                ),
            )
            return
        }
        if (planningAhead) {
            // Today's schedule has not started yet, so its start is shown
            runBlocking {
                // Only flagged and rank are read by updateScheduleText, so the stamp of the
                // current minute does not change the texts; runBlocking waits for the settings
                // read.
                updateScheduleText(
                    PriorityKey(alertScheduleSelectedDay, calendarForCurrentDateTime.timeInMillis, true),
                    userAlertsRepository.readUserAlertSettings(),
                )
            }
        }
        // Set the start alarm.
        var dateToSet = ""
        // A start already behind now moves to the same weekday and time next week. Example: Monday
        // 08:00, seen on a Wednesday, becomes next Monday 08:00. A start later this week is queued
        // as it is.
        if (startDayCalendar.before(calendarForCurrentDateTime)) {
            startDayCalendar.add(Calendar.DATE, 7)
            dayOfWeekAlarms.add(PriorityKey(alertScheduleSelectedDay, startDayCalendar.timeInMillis, true))
            dateToSet = resourceProvider.getFormattedDateAndTime(startDayCalendar.time)
        } else {
            dayOfWeekAlarms.add(PriorityKey(alertScheduleSelectedDay, startDayCalendar.timeInMillis, true))
            dateToSet = resourceProvider.getFormattedDateAndTime(startDayCalendar.time)
        }

        // Set the stop alarm.
        if (stopDayCalendar.before(calendarForCurrentDateTime)) {
            // A stop behind now moves a week ahead only when isOlderThanCurrentDate finds its
            // weekday earlier than today's, or when the profile changed; otherwise it is queued at
            // its past time. Example: a Tuesday stop seen on a Thursday moves to next Tuesday.
            if (isOlderThanCurrentDate(stopDayCalendar) || profileChanged) {
                dateToSet = resourceProvider.getFormattedDateAndTime(stopDayCalendar.time)
                val date = LocalDateTime.now().toLocalDate()
                stopDayCalendar.add(Calendar.DATE, 7)
            }
            dayOfWeekAlarms.add(PriorityKey(alertScheduleSelectedDay, stopDayCalendar.timeInMillis, false))
            dateToSet = resourceProvider.getFormattedDateAndTime(stopDayCalendar.time)
        } else {
            dayOfWeekAlarms.add(PriorityKey(alertScheduleSelectedDay, stopDayCalendar.timeInMillis, false))
            dateToSet = resourceProvider.getFormattedDateAndTime(stopDayCalendar.time)
        }
    }

    /**
     * With PRIMARY active it looks for the next start, and with any other profile for the next
     * stop. It refills an empty queue first, then removes entries from the head until one of the
     * wanted kind appears; entries of the other kind removed on the way are dropped. If none is
     * found, the queue ends empty, no alarm is set and the texts stay as they were.
     */
    private fun scheduleFirstAlarm(
        alertScheduleCallbackConfiguration: AlertSettingsPersistence,
        currentAlertProfile: AlertProfileType,
        profileChanged: Boolean,
        isFeatureFlagChange: Boolean,
    ) {
        if (dayOfWeekAlarms.isEmpty()) {
            // The refill uses the default shouldActivateScheduleForCurrentDay of true.
            scheduleAlarms(
                alertScheduleCallbackConfiguration,
                profileChanged,
                isFeatureFlagChange,
            )
        }
        if (currentAlertProfile == AlertProfileType.PRIMARY) {
            while (!dayOfWeekAlarms.isEmpty()) {
                val nextPriorityPair = dayOfWeekAlarms.remove()
                if (nextPriorityPair.flagged) {
                    alertProfileScheduleAlarmProvider.setAlertAlarm(
                        nextPriorityPair.stamp,
                        nextPriorityPair.flagged,
                        nextPriorityPair.rank,
                    )
                    updateScheduleText(nextPriorityPair, alertScheduleCallbackConfiguration)
                    // Stopping here leaves the remaining entries queued for scheduleNextAlarm.
                    break
                }
            }
        } else {
            while (!dayOfWeekAlarms.isEmpty()) {
                val nextPriorityPair = dayOfWeekAlarms.remove()
                if (!nextPriorityPair.flagged) {
                    alertProfileScheduleAlarmProvider.setAlertAlarm(
                        nextPriorityPair.stamp,
                        nextPriorityPair.flagged,
                        nextPriorityPair.rank,
                    )
                    updateScheduleText(nextPriorityPair, alertScheduleCallbackConfiguration)
                    break
                }
            }
        }
    }

    /**
     * Same as scheduleFirstAlarm with isFeatureFlagChange set to true, which keeps any refill away
     * from the in-window and planning-ahead paths.
     */
    private fun scheduleNextAlarms(
        alertScheduleCallbackConfiguration: AlertSettingsPersistence,
        currentAlertProfile: AlertProfileType,
        profileChanged: Boolean,
    ) {
        scheduleFirstAlarm(
            alertScheduleCallbackConfiguration,
            currentAlertProfile,
            profileChanged,
            true,
        )
    }

    /**
     * Stores the entry that updateScheduleText has just shown, in the isStart,time,day format the
     * init block parses. The write is launched in appScope and not awaited, so a read straight
     * after this call may still return the previous record.
     */
    private fun updateActiveAlarmData(
        isStart: Boolean,
        time: Long,
        alertScheduleSelectedDay: Int,
    ) {
        appScope.launch {
            keyValueDAOWrapper.setValue(KEY_VALUE_ACTIVE_ALARM_DATA, "$isStart,$time,$alertScheduleSelectedDay")
        }
    }

    /**
     * Only flagged and rank are read from the key; the time shown comes from the settings, not
     * from the entry's stamp. Each branch posts its text and then stores the record through
     * updateActiveAlarmData.
     */
    fun updateScheduleText(
        nextPriorityPair: PriorityKey,
        alertScheduleCallbackConfiguration: AlertSettingsPersistence,
    ) {
        val onOffMsg =
            if (nextPriorityPair.flagged) {
                resourceProvider.context.getString(R.string.alert_schedule_next_start)
            } else {
                resourceProvider.context.getString(R.string.alert_schedule_next_stop)
            }
        _scheduleOnOffText.postValue(onOffMsg)
        if (nextPriorityPair.flagged) {
            // Example: startTime 30600 with rank MONDAY gives Monday's short name and 08:30,
            // formatted by TimeFormatter.
            val time = alertScheduleCallbackConfiguration.alertSchedule.startTime
            val truncatedDay = getShortenedDayOfWeek(nextPriorityPair.rank)
            _scheduleDayAndTimeText.postValue(
                resourceProvider.getDateTime(
                    truncatedDay,
                    TimeFormatter.formatTime(
                        TimeUnit.SECONDS.toHours(time).toInt(),
                        (TimeUnit.SECONDS.toMinutes(time) % TimeUnit.HOURS.toMinutes(1)).toInt(),
                    ),
                ),
            )
            updateActiveAlarmData(nextPriorityPair.flagged, time, nextPriorityPair.rank)
        } else {
            val stopTime = alertScheduleCallbackConfiguration.alertSchedule.stopTime
            // A stop time past midnight is shown as the time on the following day
            val time = if (stopTime - TimeUnit.DAYS.toSeconds(1) > 0) {
                stopTime - TimeUnit.DAYS.toSeconds(1)
            } else stopTime
            // The weekday moves with the clock: stopTime 93600 with rank FRIDAY shows Saturday's
            // short name and 02:00.
            val truncatedDay = getShortenedDayOfWeek(
                getDayOfWeek(
                    stopTime,
                    nextPriorityPair.rank,
                ),
            )
            _scheduleDayAndTimeText.postValue(
                resourceProvider.getDateTime(
                    truncatedDay,
                    TimeFormatter.formatTime(
                        TimeUnit.SECONDS.toHours(time).toInt(),
                        (TimeUnit.SECONDS.toMinutes(time) % TimeUnit.HOURS.toMinutes(1)).toInt(),
                    ),
                ),
            )
            updateActiveAlarmData(nextPriorityPair.flagged, time, nextPriorityPair.rank)
        }
    }

    /**
     * Cancels every scheduled alarm and clears the queue, refills it from the given settings, then
     * sets the first alarm for the current profile. Whether a value is stored under the key read
     * here is passed on as profileChanged. That value turns off the in-window and planning-ahead
     * paths and lets past stops move a week ahead. The order is required: scheduleAlarms only
     * appends, and scheduleFirstAlarm then finds the queue already filled.
     */
    suspend fun cancelExistingAndTriggerNewAlarms(
        alertScheduleCallbackConfiguration: AlertSettingsPersistence,
        isFeatureFlagChange: Boolean,
        shouldActivateAlarmsDaysAgo: Boolean = true,
    ) {
        cancelPendingAlarms()
        val hasUserSelectedProfile = keyValueDAOWrapper.getValue("") != null
        scheduleAlarms(
            alertScheduleCallbackConfiguration, hasUserSelectedProfile, false,
            shouldActivateAlarmsDaysAgo,
        )
        val currentAlertProfile: AlertProfileType = userAlertsRepository.readCurrentAlertProfileType()
        scheduleFirstAlarm(
            alertScheduleCallbackConfiguration, currentAlertProfile,
            hasUserSelectedProfile, false,
        )
    }

    /**
     * For each request code from 22 up to the provider's counter, it builds a start and a stop
     * PendingIntent for AlertScheduleAlarmReceiver and cancels them with AlarmManager.
     * FLAG_CANCEL_CURRENT replaces any matching PendingIntent, and AlarmManager.cancel drops
     * alarms whose intent matches. With a counter of 21 or less the loop is skipped, but the
     * counter reset, the receiver change and the queue clear still run.
     */
    fun cancelPendingAlarms() {
        val requestCodeForScheduleAlarms = alertProfileScheduleAlarmProvider.requestCodeForScheduleAlarms
        // Schedule alarms use the request codes after 21
        if (requestCodeForScheduleAlarms > 21) {
            for (requestCode in 22..requestCodeForScheduleAlarms) {
                val intent = Intent(alertProfileScheduleAlarmProvider.context, AlertScheduleAlarmReceiver::class.java)
                intent.putExtra("", true)
                val startPendingIntent = PendingIntent.getBroadcast(
                    alertProfileScheduleAlarmProvider.context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
                alertProfileScheduleAlarmProvider.pendingIntent = startPendingIntent
                if (startPendingIntent != null) {
                    alertProfileScheduleAlarmProvider.systemManagerProvider.alarmManager().cancel(startPendingIntent)
                }
                intent.putExtra("", false)
                val stopPendingIntent = PendingIntent.getBroadcast(
                    alertProfileScheduleAlarmProvider.context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
                alertProfileScheduleAlarmProvider.pendingIntent = stopPendingIntent
                if (stopPendingIntent != null) {
                    alertProfileScheduleAlarmProvider.systemManagerProvider.alarmManager().cancel(stopPendingIntent)
                }
            }
        }
        alertProfileScheduleAlarmProvider.requestCodeForScheduleAlarms = 21
        val receiver =
            ComponentName(alertProfileScheduleAlarmProvider.context, BootCompletedReceiver::class.java)
        // DONT_KILL_APP keeps the app process running while the component's enabled state changes.
        alertProfileScheduleAlarmProvider.context.packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP,
        )
        dayOfWeekAlarms.clear()
    }

    /**
     * The getter returns the queue the scheduling methods use, and the setter swaps it by
     * reference, so changes made through either one are seen by those methods.
     */
    fun getDayOfWeekAlarms(): UniquePriorityQueue<PriorityKey> = dayOfWeekAlarms
    fun setDayOfWeekAlarms(alarms: UniquePriorityQueue<PriorityKey>) {
        dayOfWeekAlarms = alarms
    }

    /**
     * Returns true when the scheduled weekday is earlier in the week than today, or falls on the
     * same weekday in an earlier month, or on the same weekday and month in an earlier year.
     * Example: Tuesday (3) against Thursday (5) is true, while Saturday (7) against Monday (2) is
     * false. Day of month is not compared.
     */
    fun isOlderThanCurrentDate(scheduledForDateTime: Calendar): Boolean {
        val currentDayTime = fendariaTimeProvider.calendarInstance
        return (
            scheduledForDateTime.get(Calendar.DAY_OF_WEEK) <
                currentDayTime.get(Calendar.DAY_OF_WEEK) ||
                scheduledForDateTime.get(Calendar.DAY_OF_WEEK) ==
                currentDayTime.get(Calendar.DAY_OF_WEEK) &&
                scheduledForDateTime.get(Calendar.MONTH) <
                currentDayTime.get(Calendar.MONTH) ||
                scheduledForDateTime.get(Calendar.DAY_OF_WEEK) ==
                currentDayTime.get(Calendar.DAY_OF_WEEK) &&
                scheduledForDateTime.get(Calendar.MONTH) ==
                currentDayTime.get(Calendar.MONTH) &&
                scheduledForDateTime.get(Calendar.YEAR) <
                currentDayTime.get(Calendar.YEAR)
            )
    }

    fun recalculateAlarmScheduling() {
        DeveloperLogger.i("", "")
        // The flag's current value is read once. When it is on, the rebuild runs in appScope with
        // the stored settings and is not awaited, so this method returns before any alarm is set.
        // When it is off, nothing is cancelled or scheduled.
        if (gcsFeatureFlagRelay.isAlertScheduleFeatureEnabled().value) {
            appScope.launch {
                cancelExistingAndTriggerNewAlarms(userAlertsRepository.readUserAlertSettings(), false)
            }
        }
    }

    /**
     * Unlike scheduleFirstAlarm, this takes the head entry whatever its kind, following the queue
     * order through starts and stops alike. Only an empty queue falls back to scheduleFirstAlarm
     * with isFeatureFlagChange true, which rebuilds the queue and then filters by profile.
     */
    fun scheduleNextAlarm(
        alertScheduleCallbackConfiguration: AlertSettingsPersistence,
        currentAlertProfile: AlertProfileType,
        profileChanged: Boolean,
    ) {
        if (!dayOfWeekAlarms.isEmpty()) {
            val nextPriorityPair = dayOfWeekAlarms.remove()
            alertProfileScheduleAlarmProvider.setAlertAlarm(
                nextPriorityPair.stamp,
                nextPriorityPair.flagged,
                nextPriorityPair.rank,
            )
            updateScheduleText(nextPriorityPair, alertScheduleCallbackConfiguration)
        } else {
            scheduleFirstAlarm(alertScheduleCallbackConfiguration, currentAlertProfile, profileChanged, true)
        }
    }

    companion object {
        const val TAG = ""
        const val KEY_VALUE_USER_SELECTED_PROFILE = ""
        /**
         * Holds the isStart,time,day record that updateActiveAlarmData writes and the init block
         * reads.
         */
        const val KEY_VALUE_ACTIVE_ALARM_DATA = ""
    }
}
