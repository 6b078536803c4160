/*
 * Turns the current values of an app-education alert state machine into a one-entry alert map,
 * with a status and a ladder of alert levels spaced five minutes apart. getPartialAlertsMap first
 * gets a status type from LoadAlertStatusCoroutine and reads the state machine's notification
 * timestamp, alert state and acknowledgement value, plus the current phone time. It then picks a
 * status and entry list for that state. It compares the loaded status type with the new status to
 * choose a change type, builds the model, and passes the new status type to
 * WriteAlertStatusAction. The status and entries fields are rewritten on each call.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertEntry
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertTime
import com.fendaria.cgmfoundation.systemstate.alertsmap.ChangeType
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.alertsservice.interfaces.IAlertsExtension
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertStatusType
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import kotlinx.coroutines.runBlocking
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min

/**
 * Both blocking calls in getPartialAlertsMap run on the given context, and the calling thread
 * waits for each.
 */
class AlertStateManager(val context: CoroutineContext) : IAlertsExtension {

    /**
     * Holds what LoadAlertStatusCoroutine returned on the latest call; when it is null, the change
     * type is NoChange.
     */
    private var statusType: AlertStatusType? = null
    private val timeProvider: IFendariaTimeProvider by injectWithParams(IFendariaTimeProvider::class.java)
    private val stateMachine: AppEducationAlertStateMachine by injectWithParams(AppEducationAlertStateMachine::class.java)

    var intro = AlertIdentifier.CompleteIntro
    var uuid = UUID.randomUUID().toString()
    private var changeType: ChangeType = ChangeType.NoChange
    /**
     * Passed unchanged into every model built here.
     */
    private var revision = 1
    /**
     * Kept between calls; the future-only HourGlass path does not assign it, so that path reports
     * whatever the previous call left here.
     */
    var status: AlertStatus = AlertStatus.Inactive.DefaultInactive
    /**
     * Cleared at the start of every getPartialAlertsMap call and then refilled.
     */
    private val entries = mutableListOf<AlertEntry>()

    /**
     * The current level is the number of whole five-minute steps from the first entry time to the
     * given time, clamped to 0..MAX_ALERT_LEVEL. For example, a first entry at 12:00 and a time of
     * 12:13 give 13/5 = 2.6, truncated to 2. That yields a Now entry at level 2, then future
     * levels 3, 4 and 5 at 12:15, 12:20 and 12:25.
     */
    private fun buildAlertEntries(firstEntryTimestamp: CalculatedTime, stateMachineTimestamp: Date): List<AlertEntry> {
        val entries = mutableListOf<AlertEntry>()
        // max keeps a time before the first entry at level 0, and toInt truncates toward zero.
        val firstEntryK = (max(0L, (stateMachineTimestamp.time - firstEntryTimestamp.epochTime)).toFloat() / (TimeUnit.MINUTES.toMillis(5L))).toInt()
        // At 25 minutes or more the level is 5, so the future call starts at 6 and adds nothing.
        val firstEntryK2 = min(firstEntryK, MAX_ALERT_LEVEL)

        entries.add(AlertEntry(AlertTime.Now, firstEntryK2))
        entries.addAll(buildFutureEntries(firstEntryTimestamp, firstEntryK2 + 1))
        return entries
    }

    /**
     * Level k is placed at the first entry time plus 5k minutes, for k from the start up to 5. The
     * bound 6 is one past MAX_ALERT_LEVEL, and a start of 6 or more gives an empty list.
     */
    private fun buildFutureEntries(firstEntryTimestamp: CalculatedTime, firstEntryK: Int): Collection<AlertEntry> {
        val entries = mutableListOf<AlertEntry>()
        for (k in firstEntryK until 6) {
            val nextItemTime = AlertTime.Future(Date(firstEntryTimestamp.epochTime + TimeUnit.MINUTES.toMillis(5L * k)))
            entries.add(AlertEntry(nextItemTime, k))
        }
        return entries
    }

    override fun getPartialAlertsMap(): Map<AlertIdentifier, AlertModel> {
        // Clears the entries before the state-specific branches refill them.
        entries.clear()
        runBlocking(context) {
            statusType = LoadAlertStatusCoroutine()
        }

        // Each flow value is read once, so every branch works from one snapshot.
        val stateMachineTimestamp = stateMachine.notificationTimestamp.value
        val stateMachineAlertState = stateMachine.appEducationAlertStateFlow.value
        val stateMachineCompleteIntroAlertAck = stateMachine.isCompleteIntroAlertAcknowledged.value
        val stateMachineReceivedTimestamp = timeProvider.getCurrentPhoneDate()

        when (stateMachineAlertState) {
            is AppEducationAlertState.Notifying -> {
                // The acknowledgement value is parsed from JSON as an epoch-millisecond Long, and
                // notifying starts five minutes after it. An acknowledgement at 10:00 gives a
                // first entry at 10:05.
                if (stateMachineTimestamp != null && !stateMachineCompleteIntroAlertAck.isNullOrEmpty()) {
                    val firstEntryTimestamp =
                        CalculatedTime(
                            JsonHelper.fromJson(stateMachineCompleteIntroAlertAck, Long::class.java).plus(
                                TimeUnit.MINUTES.toMillis(5L),
                            ),
                            true,
                        )
                    status = AlertStatus.Active.Notifying(Date(firstEntryTimestamp.epochTime))
                    entries.addAll(buildAlertEntries(firstEntryTimestamp, stateMachineReceivedTimestamp))
                } else if (stateMachineTimestamp != null) {
                    status = AlertStatus.Active.Notifying(Date(stateMachineTimestamp.epochTime))
                    val firstEntryTimestamp =
                        CalculatedTime(stateMachineTimestamp.epochTime, true)
                    entries.addAll(buildAlertEntries(firstEntryTimestamp, stateMachineReceivedTimestamp))
                } else {
                    // With no notification timestamp, the ladder starts at the time carried by the
                    // state.
                    status = AlertStatus.Active.Notifying(Date(stateMachineAlertState.epochValue))
                    val firstEntryTimestamp =
                        CalculatedTime(stateMachineAlertState.epochValue, true)
                    entries.addAll(buildAlertEntries(firstEntryTimestamp, stateMachineReceivedTimestamp))
                }
            }
            is AppEducationAlertState.CompleteIntro, AppEducationAlertState.Inactive -> {
                status = AlertStatus.Inactive.DefaultInactive
                entries.clear()
            }
            is AppEducationAlertState.HourGlass -> {
                if (stateMachineTimestamp != null) {
                    if (!stateMachineCompleteIntroAlertAck.isNullOrEmpty()) {
                        val completeIntroTimestamp = JsonHelper.fromJson(stateMachineCompleteIntroAlertAck, Long::class.java)
                        val hourGlassTimestamp = CalculatedTime(
                            completeIntroTimestamp + TimeUnit.MINUTES.toMillis(5L),
                            true,
                        )

                        // The reminder is still pending while the phone time is earlier than five
                        // minutes after the acknowledgement. In that case the status is
                        // Acknowledged, and all six entries are future: level 0 at acknowledgement
                        // + 5 min, up to level 5 at + 30 min.
                        if (stateMachineReceivedTimestamp.time < hourGlassTimestamp.epochTime) {
                            status = AlertStatus.Active.Acknowledged(Date(completeIntroTimestamp))
                            val firstEntryTimestamp =
                                mutableListOf(
                                    AlertEntry(
                                        AlertTime.Future(Date(hourGlassTimestamp.epochTime)),
                                        0,
                                    ),
                                )
                            firstEntryTimestamp.addAll(buildFutureEntries(hourGlassTimestamp, 1))
                            entries.addAll(firstEntryTimestamp)
                        } else {
                            // Once the five minutes have passed, the alert notifies again and the
                            // ladder is measured from that point.
                            status = AlertStatus.Active.Notifying(Date(hourGlassTimestamp.epochTime))
                            entries.addAll(buildAlertEntries(hourGlassTimestamp, stateMachineReceivedTimestamp))
                        }
                    } else {
                        status = AlertStatus.Active.Notifying(Date(stateMachineTimestamp.epochTime))
                        val firstEntryTimestamp =
                            CalculatedTime(stateMachineTimestamp.epochTime, true)
                        entries.addAll(buildAlertEntries(firstEntryTimestamp, stateMachineReceivedTimestamp))
                    }
                } else if (stateMachineReceivedTimestamp.time > stateMachineAlertState.epochValue) {
                    status = AlertStatus.Active.Notifying(Date(stateMachineAlertState.epochValue))
                    val firstEntryTimestamp =
                        CalculatedTime(stateMachineAlertState.epochValue, true)
                    entries.addAll(buildAlertEntries(firstEntryTimestamp, stateMachineReceivedTimestamp))
                } else {
                    // The state's time is still ahead, so levels 0..5 are scheduled from it and
                    // the status is left as it was.
                    val firstEntryTimestamp =
                        CalculatedTime(stateMachineAlertState.epochValue, true)
                    val firstEntryAlertList = mutableListOf(
                        AlertEntry(
                            AlertTime.Future(Date(firstEntryTimestamp.epochTime)),
                            0,
                        ),
                    )

                    entries.addAll(firstEntryAlertList + buildFutureEntries(firstEntryTimestamp, 1))
                }
            }
        }

        // Determine change type from the previously saved status type
        statusType?.let { typeValue ->
            val currentStateValue = status
            // Only these pairs of old status type and new status produce a change. Inactive to
            // Notifying, and Acknowledged to either active status, give Activated. Notifying to
            // Acknowledged gives Acknowledged. Either active type to Inactive gives Cleared. Every
            // other pair gives NoChange.
            val newChangeType =
                when {
                    typeValue == AlertStatusType.InactiveDefault &&
                        currentStateValue is AlertStatus.Active.Notifying -> ChangeType.Activated
                    typeValue == AlertStatusType.ActiveNotifying &&
                        currentStateValue is AlertStatus.Active.Acknowledged -> ChangeType.Acknowledged
                    typeValue == AlertStatusType.ActiveAcknowledged &&
                        currentStateValue is AlertStatus.Active.Acknowledged -> ChangeType.Activated
                    typeValue == AlertStatusType.ActiveAcknowledged &&
                        currentStateValue is AlertStatus.Active.Notifying -> ChangeType.Activated
                    (typeValue == AlertStatusType.ActiveNotifying || typeValue == AlertStatusType.ActiveAcknowledged) &&
                        currentStateValue is AlertStatus.Inactive -> ChangeType.Cleared
                    else -> ChangeType.NoChange
                }
            changeType = newChangeType
        } ?: run {
            changeType = ChangeType.NoChange
        }

        // Assemble alert model and save status type
        val alertModel = AlertModel(
            intro,
            uuid,
            revision,
            changeType,
            status,
            entries,
        )
        // We need to take into account what the current state is so we can tell whether the next state will be firing a change or not
        val maybeStatusType =
            when (status) {
                is AlertStatus.Active.Notifying -> AlertStatusType.ActiveNotifying
                is AlertStatus.Active.Acknowledged -> AlertStatusType.ActiveAcknowledged
                is AlertStatus.Inactive -> AlertStatusType.InactiveDefault
                else -> null
            }
        maybeStatusType?.let {
            runBlocking(context) {
                // The status type just computed is handed over, and the next call compares against
                // what LoadAlertStatusCoroutine returns.
                WriteAlertStatusAction(it)
            }
        }

        // The map holds exactly one entry, keyed by the model's identifier.
        return mapOf(alertModel.identifier to alertModel)
    }

    companion object {
        /**
         * This is the highest level buildAlertEntries assigns to the Now entry.
         */
        const val MAX_ALERT_LEVEL = 5
    }
}
