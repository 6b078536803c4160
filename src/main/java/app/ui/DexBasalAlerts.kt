/*
 * Computes the state of the DexBasal reminder alert each time partialAlertsMap is read. It reads
 * the latest replayed values of a state machine's flows and does not collect them. The getter
 * picks a status (inactive, notifying or acknowledged) from several inputs: whether the
 * notification is active and enabled, whether it was acknowledged, the snooze settings and the
 * scheduled dose time. It then fills a shared entry list through the two entry builders, which
 * place entries 5 minutes apart at indexes 0 to 2. The status kind from each read is kept in
 * alertStatusType so the next read can report a change type, and alertStatus and the entry list
 * also persist as fields between reads.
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
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertStatusType
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.util.BtoStateMachine
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.runBlocking

/**
 * Alerts extension for the DexBasal reminder alert.
 * Builds the current state of the alert and its upcoming entries.
 */
class DexBasalAlerts(val context: CoroutineContext) : IAlertsExtension {
    /**
     * Both dependencies are property delegates supplied by LazyInjector rather than constructor
     * arguments.
     */
    private val btoStateMachine by LazyInjector.injectLazy(BtoStateMachine::class.java)
    private val timeProvider by LazyInjector.injectLazy(IFendariaTimeProvider::class.java)

    var identifier = AlertIdentifier.DexBasal
    /**
     * Random per instance and not reassigned within this class, so every model from one instance
     * carries the same token.
     */
    var token = UUID.randomUUID().toString()
    private var changeType: ChangeType = ChangeType.NoChange
    private var version = 1
    /**
     * Carries over between reads: some branches assign nothing, such as a missing or negative
     * scheduled time, and they leave the previous read's status in the returned model.
     */
    var alertStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive

    /**
     * Reused by every read: it is cleared at the start of the getter and handed to the new
     * AlertModel, so its entries come from the current read only.
     */
    private val alertEntries = mutableListOf<AlertEntry>()


    /**
     * Status kind stored at the end of the previous read; it is null until a read finishes, so the
     * first read always reports NoChange.
     */
    private var alertStatusType: AlertStatusType? = null
    private val logger = DeveloperLogger

    /**
     * Builds the [AlertModel] of the DexBasal reminder alert from the state machine's
     * last known values and returns it keyed by its identifier.
     */
    override val partialAlertsMap: Map<AlertIdentifier, AlertModel>
        get() {
        //dump previous list of alert entries
        alertEntries.clear()
        // Captured once so that every comparison and entry offset in this read uses the same
        // instant.
        val currentTime = timeProvider.currentPhoneDate

        runBlocking(context) {
        }

        //get alert enabled
        val alertSetting = btoStateMachine.alertSettingsFlow.replayCache.firstOrNull()
        //get sdt
        val sdt = btoStateMachine.scheduledDoseTimeFlow.replayCache.firstOrNull()

        // Each value is the flow's last replayed emission, or null when nothing has been emitted
        // yet; the acknowledgement value is JSON text holding epoch milliseconds and is parsed
        // below only when non-empty.
        val hasAnAlertBeenAcknowledged = btoStateMachine.isReminderAlertAcknowledged.replayCache.firstOrNull()
        val doesReminderAlertNeedsToBeShow = btoStateMachine.isReminderAlertNotificationActive.replayCache.firstOrNull()
        val lastNotificationTime = btoStateMachine.notificationTimestamp.replayCache.firstOrNull()
        val isBeforeSDT = btoStateMachine.isBeforeSDT.replayCache.firstOrNull()

        val sdtHour = sdt?.hourOfDay
        val sdtMinute = sdt?.minuteOfDay

        val oldStatusType = alertStatusType

        // Logs all inputs and the previous kind concatenated without separators.
        logger.i("", "$sdtHour$sdtMinute$alertSetting$doesReminderAlertNeedsToBeShow$currentTime$oldStatusType$lastNotificationTime$isBeforeSDT$hasAnAlertBeenAcknowledged")

        // Only an active notification with a present, enabled setting takes this branch; a null or
        // false flag or a disabled setting falls through to the disabled branch.
        if(doesReminderAlertNeedsToBeShow == true && alertSetting != null && alertSetting.isEnabled){
            //alert was acknowledged before
            if(hasAnAlertBeenAcknowledged != null && hasAnAlertBeenAcknowledged.isNotEmpty()){
                val alertAcknowledgedTime = JsonHelper.fromJson(hasAnAlertBeenAcknowledged, Long::class.java)
                //check if snooze enabled
                if(alertSetting.isSnoozeEnabled){
                    // Snooze end is the acknowledgement time plus snoozeMinutes; for example, an
                    // acknowledgement at 1,000,000 ms with 10 minutes gives 1,600,000 ms.
                    val calculatedSnoozedTime = CalculatedTime(
                        alertAcknowledgedTime + TimeUnit.MINUTES.toMillis(alertSetting.snoozeMinutes.toLong()),
                        true)
                    //need to check if snooze future time passed or not
                    if(currentTime.time < calculatedSnoozedTime.epochTime){
                        // Still snoozed: the alert stays acknowledged and lists entries at the
                        // snooze end and at 5 and 10 minutes after it.
                        alertStatus = AlertStatus.Active.Acknowledged(acknowledgementTime = Date(alertAcknowledgedTime))
                        //snooze time didn't come yet
                        alertEntries.addAll(buildFutureEntries(calculatedSnoozedTime))
                    }else{
                        //snooze time passed,
                        alertStatus = AlertStatus.Active.Notifying(activationTimestamp = Date(calculatedSnoozedTime.epochTime))
                        //return all alert entries present the notifying alert
                        alertEntries.addAll(buildNotifyingEntries(calculatedSnoozedTime, currentTime))
                    }
                }else{
                    //snooze not enabled by user
                    //Acknowledged status - as displayed but ignored
                    alertStatus = AlertStatus.Active.Acknowledged(Date(alertAcknowledgedTime))
                    //clear entries, nothing to display
                    alertEntries.clear()
                }
            }else {
                //alert not acknowledged yet
                if (sdtHour != null && sdtMinute != null && sdtMinute >= 0 && sdtHour >= 0) {
                    // The helper turns the scheduled hour and minute into an absolute time, then
                    // into epoch milliseconds for comparison with the current time.
                    val sdtCalculatedDateTime = CalculateTimeHelper.calculateCurrentEddt(sdtHour, sdtMinute)
                    val calculatedTime = CalculatedTime(sdtCalculatedDateTime.toInstant().toEpochMilli(), true)
                    //if notification is present
                    if (lastNotificationTime != null) {
                        // A recorded notification timestamp takes precedence over the scheduled
                        // time, and the notifying entries are measured from that timestamp.
                        alertStatus = AlertStatus.Active.Notifying(Date(lastNotificationTime.epochTime))
                        alertEntries.addAll(buildNotifyingEntries(CalculatedTime(lastNotificationTime.epochTime, true), currentTime))
                    } else if (calculatedTime.epochTime <= currentTime.time) {
                        //sdt should have a notifying period
                        alertStatus = AlertStatus.Active.Notifying(Date(currentTime.time))
                        // Using the current time as the base makes the elapsed time zero, so this
                        // yields a Now entry at index 0 plus entries at +5 and +10 minutes.
                        alertEntries.addAll(buildNotifyingEntries(CalculatedTime(currentTime.time, true), currentTime))
                    } else {
                        alertStatus = AlertStatus.Inactive.DefaultInactive
                        // The scheduled time is still ahead: the alert is inactive, with entries
                        // at the scheduled time and 5 and 10 minutes after it.
                        alertEntries.addAll(buildFutureEntries(calculatedTime))
                    }
                }
            }
        }else{
            //alert disabled
            //keep the upcoming entries only while before sdt
            if (sdtHour != null && sdtMinute != null && sdtMinute >= 0 && sdtHour >= 0) {
                val sdtCalculatedDateTime = CalculateTimeHelper.calculateCurrentEddt(sdtHour, sdtMinute)
                //time when the sdt has presented
                val calculatedTime = CalculatedTime(sdtCalculatedDateTime.toInstant().toEpochMilli(), true)
                // A null isBeforeSDT counts as not before, which leaves the entry list empty.
                if (isBeforeSDT == true) {
                    alertStatus = AlertStatus.Inactive.DefaultInactive
                    alertEntries.addAll(buildFutureEntries(calculatedTime))
                }else{
                    alertStatus = AlertStatus.Inactive.DefaultInactive

                    alertEntries.clear()
                }
            }
        }


        if(oldStatusType != null){
            // Compares the previous kind with the new status; for example, notifying then
            // acknowledged gives Acknowledged, while unlisted pairs, such as inactive to
            // acknowledged or an unchanged kind, give NoChange.
            changeType = when {
                oldStatusType == AlertStatusType.InactiveDefault && alertStatus is AlertStatus.Active.Notifying -> ChangeType.Activated
                oldStatusType == AlertStatusType.ActiveNotifying && alertStatus is AlertStatus.Active.Acknowledged -> ChangeType.Acknowledged
                oldStatusType == AlertStatusType.ActiveAcknowledged && alertStatus is AlertStatus.Active.Notifying -> ChangeType.Activated
                oldStatusType == AlertStatusType.ActiveNotifying && alertStatus is AlertStatus.Inactive -> ChangeType.Cleared
                oldStatusType == AlertStatusType.ActiveAcknowledged && alertStatus is AlertStatus.Inactive -> ChangeType.Cleared
                else -> ChangeType.NoChange
            }
        }else{
            changeType = ChangeType.NoChange
        }

        // version stays 1 and the token is fixed, so successive models differ only in change type,
        // status and entries.
        val alertModel = AlertModel(identifier, token, version, changeType,
            alertStatus, alertEntries)

        val newStatusType = when(alertStatus){
            is AlertStatus.Active.Notifying -> AlertStatusType.ActiveNotifying
            is AlertStatus.Active.Acknowledged ->  AlertStatusType.ActiveAcknowledged
            is AlertStatus.Inactive -> AlertStatusType.InactiveDefault
            else -> null
        }
        // A null kind leaves the stored kind from the earlier read in place.
        if(newStatusType != null){
            // The assignment runs inside runBlocking on the given context, which blocks the
            // reading thread until it completes.
            runBlocking(context) {
                alertStatusType = newStatusType
            }
        }
        // The map always holds exactly one model, under this alert's identifier.
        return mutableMapOf(alertModel.identifier to alertModel)
    }

    /**
     * Gives three entries: index 0 at calculatedTime itself, then indexes 1 and 2 from the
     * overload below, at 5 and 10 minutes later.
     */
    private fun buildFutureEntries(calculatedTime: CalculatedTime): MutableList<AlertEntry> {
        return mutableListOf(
            //build future entry
            AlertEntry(AlertTime.Future(Date(calculatedTime.epochTime)), 0),
            //build the follow-up entries
            *buildFutureEntries(calculatedTime, 1).toTypedArray())
    }

    private fun buildNotifyingEntries(calculatedTime: CalculatedTime, currentTime: Date): MutableList<AlertEntry>{
        val milliseconds = calculatedTime.epochTime
        // A positive difference means the base lies in the past; a future base is clamped to zero
        // intervals on the next line.
        val diffWithNow = currentTime.time - milliseconds
        //get each 5min section out of the diffWithNow
        val nowScale = diffWithNow.coerceAtLeast(0L).toFloat() / TimeUnit.MINUTES.toMillis(5)
        // Whole 5-minute intervals elapsed, then capped at 2; for example, 7 minutes elapsed gives
        // 1.4, truncated to 1.
        val nowScaleInt = nowScale.toInt()
        val calculatedNowScale = min(nowScaleInt, 2)
        // For scale values 0, 1 and 2, the bit expression gives 1, 2 and 3, one past the Now
        // index. So 0 yields Now plus entries at +5 and +10 minutes, 1 yields Now plus +10, and 2
        // yields Now alone.
        return mutableListOf(
            AlertEntry(AlertTime.Now, calculatedNowScale),
            *buildFutureEntries(calculatedTime,
                (calculatedNowScale or 1) + (calculatedNowScale and 1)).toTypedArray())
    }


    /**
     * Builds one future entry every 5 minutes after [calculatedTime], for each index from
     * [nowScale] up to 2.
     */
    private fun buildFutureEntries(calculatedTime: CalculatedTime, nowScale: Int): MutableList<AlertEntry> {
        val entries = ArrayList<AlertEntry>()
        var index = nowScale
        // Indexes run from nowScale to 2 inclusive, so a start of 3 or more returns an empty list;
        // each entry sits 5 × index minutes after calculatedTime, so index 2 is 10 minutes later.
        while (index < 3) {
            entries.add(AlertEntry(AlertTime.Future(Date(calculatedTime.epochTime
                + TimeUnit.MINUTES.toMillis(5L * index))), index))
            index++
        }
        return entries
    }

    companion object {
        const val AlertsTag = ""
    }
}
