/*
 * Turns a stream of Boolean signals into state updates on the BTO state machine, which holds every
 * flow, store and service the code touches. A true signal only publishes FlagSetBtoAppState. A
 * false signal first checks two persisted restore flags and, if set, rebuilds the recent-insulin
 * record from local storage. Otherwise it asks the basal service for service info and then a
 * mobile restore, and publishes the results: episode status, recommendation state, scheduled dose
 * time, reminder alarm and recent insulin. It writes the restore flags last, so they change only
 * after every earlier step has finished without throwing.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinUnit
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoRecentInsulinRecord
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoScheduledDoseTime
import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.util.BtoStateMachine
import java.time.ZonedDateTime
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements FlowCollector<Boolean>, so an instance can be passed straight to a flow's collect
 * call.
 */
class AppStateCollector(val machine: BtoStateMachine) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    // region Constants
    val RESTORED_VALUE = ""
    val INSULIN_TIME_KEY = ""
    val RESET_VALUE = ""
    val RESTORE_FLAG_KEY = ""
    val SECOND_RESTORE_FLAG_KEY = ""
    // endregion

    if (value) {
      machine._btoAppStateFlow.emit(FlagSetBtoAppState)
      return
    }

    // A set restore flag means the server restore is skipped and local state is used instead
    val restoreFlag = machine.keyValueDao.getValue(RESTORE_FLAG_KEY)
    // String.toBoolean is true only for "true", ignoring case, so a missing or any other stored
    // value takes the server path.
    if (restoreFlag?.toBoolean() == true) {
      val secondRestoreFlag = machine.keyValueDao.getValue(SECOND_RESTORE_FLAG_KEY)
      if (secondRestoreFlag?.toBoolean() == true) {
        // With both flags set, this emission only overwrites the second flag and publishes
        // nothing.
        machine.keyValueDao.insert(KeyValue(SECOND_RESTORE_FLAG_KEY, RESET_VALUE))
        return
      }

      val insulinTime = machine.keyValueDao.getValue(INSULIN_TIME_KEY)
      if (insulinTime != null && !insulinTime.isBlank()) {
        // Only the units and the stored time are filled in, and the remaining fields are empty
        // strings.
        machine._recentInsulinEventsFlow.emit(BtoRecentInsulinRecord(BtoInsulinUnit.UNITS, insulinTime, "", "", ""))
      } else {
        machine._recentInsulinEventsFlow.emit(null)
      }

      machine.getAppDoseRecommendation()
      return
    }

    val serviceInfo = machine.dexBasalService?.getServiceInfo()

    // A missing service gives null here, which is not a Failure, so the code falls through to the
    // restore call.
    if (serviceInfo is Result.Failure) {
      machine.clearEpisodeStatusServer()

      machine.clearLastEpisodeStatus()

      machine._btoAppStateFlow.emit(ClearedBtoAppState)

      machine._recentInsulinEventsFlow.emit(null)

      // Both flags get the same reset value that the second-flag branch writes.
      machine.keyValueDao.insert(KeyValue(RESTORE_FLAG_KEY, RESET_VALUE))
      machine.keyValueDao.insert(KeyValue(SECOND_RESTORE_FLAG_KEY, RESET_VALUE))
      return
    }

    // A missing service (null) is handled exactly like a failed restore.
    when (val serviceRestore = machine.dexBasalService?.getMobileRestore()) {
      is Result.Failure, null -> {
        machine.getAppDoseRecommendation()

        // The replay cache is read without suspending, so an empty cache skips the alarm.
        val appDoseRecommendation = machine.appDoseRecommendationFlow.replayCache.firstOrNull()
        if (appDoseRecommendation != null) {
          if (machine.isDoseReminderEligible(appDoseRecommendation.status, appDoseRecommendation.amount)) {
            // The start time must be an ISO zoned date-time string; a start time at 08:30
            // schedules the alarm for hour 8, minute 30.
            val time = ZonedDateTime.parse(appDoseRecommendation.startTime)
            machine.calculateExpectedDoseTimeAndScheduleAlarm(time.hour, time.minute)
          }
        }

        machine._recentInsulinEventsFlow.emit(null)
      }
      is Result.Success -> {
        val restoreResponse = serviceRestore.value
        val episodeStatus = restoreResponse?.episodeStatus
        val status = BtoStateMachine.BtoAppEpisodeStatus(episodeStatus, machine.getCurrentPhoneCalculatedTime())
        serviceRestore.value.toString()

        machine.updateBtoAppEpisodeStatusAndPublish(status)

        val nextExpectedInsulinEvent = serviceRestore.value?.recommendationEvent?.btoDoseRecommendation

        // A missing episode status is treated as INACTIVE.
        val episodeStatusFinal = episodeStatus ?: BtoEpisodeStatus(Status.INACTIVE, "")
        // The expected time falls back from the recommendation's time to the scheduled hour and
        // minute, then to the current clock; with no recommendation and a schedule of 21:15, it
        // converts (21, 15).
        val onNextExpectedTimeFinal = nextExpectedInsulinEvent?.expectedDoseDateTime ?: BtoTimeUtils.convertHoursAndMinutesToZonedDateTime(
          serviceRestore.value?.btoScheduledDoseTime?.hourOfDay ?: Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
          serviceRestore.value?.btoScheduledDoseTime?.minuteOfDay ?: Calendar.getInstance().get(Calendar.MINUTE),
        )

        val numDays = machine.calculateNumberOfDaysSinceTermination(episodeStatus)
        machine.getBtoRecommendationState(nextExpectedInsulinEvent, episodeStatusFinal, onNextExpectedTimeFinal, numDays)

        val responseValue = serviceRestore.value
        if (responseValue != null) {
          val formattedTime = machine.btoResourceProvider.getTimeString(responseValue.btoScheduledDoseTime.hourOfDay, responseValue.btoScheduledDoseTime.minuteOfDay)

          if (formattedTime != null) {
            machine.keyValueDAOWrapper.insert(KeyValue("", formattedTime))

            machine.dexBasalService?.saveScheduledDoseTime(
              BtoScheduledDoseTime(responseValue.btoScheduledDoseTime.hourOfDay, responseValue.btoScheduledDoseTime.minuteOfDay, responseValue.btoScheduledDoseTime.createdAtDisplayTime),
            )

            if (machine.isDoseReminderEligible(episodeStatus, nextExpectedInsulinEvent?.insulinDose)) {
              // The alarm time comes from parsing the formatted string back into hour and minute,
              // not from the raw scheduled fields.
              val parsedTime = machine.btoResourceProvider.parseTime(formattedTime)
              if (parsedTime != null) {
                val (hour, minute) = parsedTime
                machine.calculateExpectedDoseTimeAndScheduleAlarm(hour, minute)
              }
            }
          }
        }

        val recentInsulinRecord = serviceRestore.value?.recentInsulinRecord
        // A null record is still emitted, which replaces any earlier one for collectors.
        machine._recentInsulinEventsFlow.emit(recentInsulinRecord)
        if (recentInsulinRecord != null) {
          machine.keyValueDao.insert(KeyValue(INSULIN_TIME_KEY, recentInsulinRecord.systemTime))
        }

        machine.keyValueDao.insert(KeyValue(RESTORE_FLAG_KEY, RESTORED_VALUE))
        machine.keyValueDao.insert(KeyValue(SECOND_RESTORE_FLAG_KEY, RESTORED_VALUE))
      }
    }
  }
}
