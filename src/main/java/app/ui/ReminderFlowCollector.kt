/*
 * Decides, each time a ReminderState arrives, whether the dose reminder alert should be shown, and
 * publishes the answer to the machine's _isReminderAlertNotificationActive flow. The checks run in
 * a fixed order, and the first one that applies emits and returns: an availability match,
 * ineligibility, a recent long-acting dose near the scheduled time, being outside the window, and
 * being before the scheduled time. Past those checks, the incoming setting is compared with the
 * JSON copy stored through keyValueDAOWrapper and rewritten if it changed. That result, together
 * with the message and trace values, picks the final emission.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.events.addevent.InsulinEventData
import com.fendaria.phoenix.util.BtoStateMachine
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlin.text.toIntOrNull

/**
 * Every outcome of emit goes through flows and helpers on the shared machine, and the collector
 * keeps no state of its own between emissions.
 */
class ReminderFlowCollector<T>(@JvmField val machine: BtoStateMachine) : FlowCollector<ReminderState> {
    override suspend fun emit(value: ReminderState) {
        val availability = value.availability
        val episodes = value.episodes
        val traceMessage = value.traceMessage
        val reminderDate = value.reminderDate
        val setting = value.setting
        val message = value.message
        val episodeStatusData = value.episodeStatusData
        machine.devLogger.i("", "" + reminderDate + "" + traceMessage + "" + setting + "" + message)

        // The reminder window spans three hours either side of the scheduled time
        val clock = Clock.systemDefaultZone()
        val zoneId = ZoneId.systemDefault()
        // This value is positive while reminderDate is still ahead and negative once it has
        // passed; for example, a reminder 90 minutes ago gives -90.
        val minutesUntilReminder = ChronoUnit.MINUTES.between(ZonedDateTime.now(clock.withZone(zoneId)), reminderDate)
        val windowMinutes = TimeUnit.HOURS.toMinutes(3L)
        // With windowMinutes at 180, a value of 180 counts as DURING, -180 as AFTER and 181 as
        // BEFORE, and only DURING sets the flag true.
        val isReminderInDesiredWindow = (when {
            minutesUntilReminder <= windowMinutes && minutesUntilReminder > -windowMinutes -> ReminderWindow.DURING
            minutesUntilReminder <= -windowMinutes -> ReminderWindow.AFTER
            else -> ReminderWindow.BEFORE
        }) == ReminderWindow.DURING

        val episodeStatus = episodeStatusData?.episodeStatus
        // When the episode status matches availability, the alert is switched off before any other
        // check runs; a null episodeStatus passes a null status to matches.
        if (EpisodeAvailability.matches(episodeStatus?.status, availability.isAvailable)) {
            "" + availability.isAvailable + "" + (episodeStatus ?: "")
            machine._isReminderAlertNotificationActive.emit(false)
            return
        }

        // A traceMessage that is not numeric becomes null here instead of throwing.
        val isEligible = machine.isDoseReminderEligible(episodeStatus, traceMessage?.toIntOrNull())
        if (!isEligible) {
            "" + episodeStatus + "" + (traceMessage ?: "")
            machine._isReminderAlertNotificationActive.emit(false)
            return
        }

        // Most recent long-acting manual dose that is not in the future
        val manualDoses = episodes?.filterIsInstance<DisplayableEvent.InsulinManualDoseDisplayableEvent>()
        // EventTimeReader supplies the time used for the not-in-the-future test, while maxByOrNull
        // ranks doses by creationDate, so the two can rely on different timestamps.
        val filterIsInstance = manualDoses?.filter { it.actionType == InsulinActionType.LONG_ACTING && EventTimeReader.read(it) <= Instant.now().toEpochMilli() }
        val mostRecent = filterIsInstance?.maxByOrNull { it.creationDate.epochTime }
        val map = if (mostRecent == null) {
            null
        } else {
            // Only the date field is read below, and it carries the creationDate epoch
            // milliseconds.
            InsulinEventData(
                mostRecent.actionType,
                "",
                mostRecent.doseAmount,
                mostRecent.creationDate.epochTime,
                mostRecent.id,
                mostRecent.isInsulinManualDose(),
                0L,
                mostRecent.isPrimeInsulinDose()
            )
        }
        val entryWithinThreeHoursOfSchedule = map?.let {
            val recordedTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(it.date), ZoneId.systemDefault())
            val (startWindow, endWindow) = Pair(reminderDate.minusHours(3L), reminderDate.plusHours(3L))
            // Both bounds are inclusive, so a dose exactly three hours before the reminder still
            // suppresses the alert.
            !recordedTime.isBefore(startWindow) && !recordedTime.isAfter(endWindow)
        } ?: false
        if (entryWithinThreeHoursOfSchedule) {
            machine._isReminderAlertNotificationActive.emit(false)
            return
        }
        // Outside the window, the stored notification and acknowledgement timestamps are cleared
        // and a null timestamp is emitted before the alert is turned off.
        if (!isReminderInDesiredWindow) {
            machine.clearNotificationTimeStamp()
            machine.clearAlertAcknowledgedTimeStamp()
            machine._notificationTimestamp.emit(null)
            machine._isReminderAlertNotificationActive.emit(false)
            return
        }
        // Inside the window but not yet past reminderDate (an equal time counts as not past),
        // _isBeforeSDT is set true and the alert stays off.
        if (!ZonedDateTime.now(ZoneId.systemDefault()).isAfter(reminderDate)) {
            machine.clearNotificationTimeStamp()
            machine.clearAlertAcknowledgedTimeStamp()
            machine._notificationTimestamp.emit(null)
            machine._isReminderAlertNotificationActive.emit(false)
            machine._isBeforeSDT.emit(true)
            machine.devLogger.d("", "")
            return
        }
        machine.devLogger.d("", "")
        machine._isBeforeSDT.emit(false)

        // A missing stored value becomes an empty string, which gives a null savedSetting; that
        // counts as a change whenever setting is non-null.
        val settingsJson = machine.keyValueDAOWrapper.getValue("") as String? ?: ""
        val savedSetting = if (settingsJson.isEmpty()) null else Gson().fromJson(settingsJson, BtoStateMachine.DexBasalAlertSetting::class.java)
        "" + settingsJson + "" + setting
        val alertSettingChanged = if (savedSetting?.isSnoozeEnabled == setting?.isSnoozeEnabled && savedSetting?.snoozeMinutes == setting?.getSnoozeMinutes()) {
            false
        } else {
            // setting!! throws if setting is null at this point.
            machine.keyValueDAOWrapper.insert(KeyValue("", Gson().toJson(BtoStateMachine.DexBasalAlertSetting(setting!!.isEnabled, setting.isSnoozeEnabled, setting.getSnoozeMinutes()))))
            true
        }

        val hasMessage = message != null && message.length > 0
        "" + message + "" + alertSettingChanged
        // toInt() throws on a non-numeric traceMessage here; a value of 0 combined with a
        // non-empty message turns the alert off.
        if (hasMessage && traceMessage != null && traceMessage.toInt() == 0) {
            machine._isReminderAlertNotificationActive.emit(false)
            return
        }
        // When the setting changed and a message is present, both timestamps are cleared before
        // the alert is activated.
        if (hasMessage && alertSettingChanged) {
            machine.clearAlertAcknowledgedTimeStamp()
            machine.clearNotificationTimeStamp()
            machine._notificationTimestamp.emit(null)
            machine._isReminderAlertNotificationActive.emit(true)
            return
        }
        // Every remaining case, including an empty or null message, shows the alert.
        machine._isReminderAlertNotificationActive.emit(true)
    }
}
