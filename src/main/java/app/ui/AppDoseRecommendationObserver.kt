/*
 * Reads one dose-recommendation episode from the state machine's flow and uses its status, index
 * and unit amount to drive side effects and the next app state. Three steps run in order: the
 * reminder toggle may be switched off, a pending alarm broadcast may be cancelled, and then one
 * InsulinSettings value is emitted to the machine's app-state flow. The first two steps run only
 * when an episode exists, but the emission always happens, built from the episode, the held launch
 * state and the connected-pen conflict flag.
 */
package app.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import com.fendaria.phoenix.util.BtoAlarmManager
import com.fendaria.phoenix.util.BtoAlarmReceiver
import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.flow.firstOrNull

class AppDoseRecommendationObserver(
    private val machine: BtoStateMachine,
    private val launchState: LaunchContinuationHolder,
) {
    suspend fun observe() {
        // firstOrNull suspends until the flow emits or completes; if it completes empty, episode
        // is null, both side-effect blocks are skipped, and only the final state emission runs.
        val episode = machine.appDoseRecommendationFlow.firstOrNull()
        if (episode != null) {
            val status = episode.status.status
            val index = episode.index
            val count = episode.amount
            // Stopped recommendations, and terminated ones with no units or an index past 5, turn the reminder off.
            val shouldDisableReminder = status == Status.PATIENT_STOPPED ||
                status == Status.HCP_STOPPED ||
                (status == Status.TRUNCATED && count == 0) ||
                (status == Status.POSITIVE_TERMINATION && count == 0) ||
                (status == Status.NEGATIVE_TERMINATION && count == 0) ||
                (status == Status.TRUNCATED && index > 5) ||
                (status == Status.POSITIVE_TERMINATION && index > 5) ||
                (status == Status.NEGATIVE_TERMINATION && index > 5)
            if (shouldDisableReminder) {
                machine.disableReminderToggle()
            }
        }
        if (episode != null) {
            val status = episode.status.status
            val index = episode.index
            val count = episode.amount
            // This differs from the reminder check: a TRUNCATED episode with zero units disables
            // the reminder but keeps the alarm (e.g. TRUNCATED, amount 0, index 2).
            val shouldCancelAlarm = (status == Status.PATIENT_STOPPED || status == Status.HCP_STOPPED) ||
                (status == Status.TRUNCATED && index > 5) ||
                (status == Status.POSITIVE_TERMINATION && index > 5) ||
                (status == Status.NEGATIVE_TERMINATION && index > 5) ||
                (status == Status.POSITIVE_TERMINATION && count == 0) ||
                (status == Status.NEGATIVE_TERMINATION && count == 0)
            if (shouldCancelAlarm) {
                // Cancels the scheduled alarm broadcast, if one exists.
                val btoAlarmManager: BtoAlarmManager = machine.btoAlarmManager
                val context: Context = btoAlarmManager.context
                val intent = Intent(context, BtoAlarmReceiver::class.java)
                intent.action = ""
                // FLAG_NO_CREATE returns null unless a matching PendingIntent already exists, so
                // nothing is created just to be cancelled; matching depends on the same receiver
                // class, action and request code being used wherever the alarm was scheduled.
                val broadcast = PendingIntent.getBroadcast(
                    btoAlarmManager.context,
                    514,
                    intent,
                    PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
                )
                if (broadcast != null) {
                    // Cancelling through AlarmManager removes the scheduled alarm, and cancelling
                    // the PendingIntent itself makes later FLAG_NO_CREATE lookups return null.
                    btoAlarmManager.systemManagerProvider.alarmManager().cancel(broadcast)
                    broadcast.cancel()
                }
            }
        }
        // Zero-unit terminations take priority over the pen-conflict check, and the return stops a
        // second emission.
        if (episode != null && episode.amount == 0 &&
            (launchState == LaunchContinuationHolder.PositiveTermination || launchState == LaunchContinuationHolder.NegativeTermination)
        ) {
            machine._btoAppStateFlow.emit(InsulinSettings(LaunchContinuationHolder.ZeroUnitsTermination))
            return
        }
        val conflict = machine.hasConnectedPenConflict.value
        // The conflict value is a nullable Boolean, so null counts as no conflict.
        if (conflict != null && conflict) {
            machine._btoAppStateFlow.emit(InsulinSettings(LaunchContinuationHolder.CPStopped))
        } else if (launchState == LaunchContinuationHolder.PositiveTermination || launchState == LaunchContinuationHolder.NegativeTermination) {
            // Episode can be null on this path, in which case type and count are passed as null.
            val insulinType: BtoInsulinType? = episode?.type
            val count = episode?.amount
            machine._btoAppStateFlow.emit(InsulinSettings(launchState, insulinType, count))
        } else {
            machine._btoAppStateFlow.emit(InsulinSettings(launchState))
        }
    }
}
