/*
 * Manages a one-hour do-not-disturb reminder. Scheduling posts a notification at once and sets an
 * exact alarm that will deliver a broadcast to DndAlertReceiver. Cancelling looks for a pending
 * broadcast with the same request code and cancels both the alarm and the PendingIntent. The
 * dndState flag keeps scheduleDndNotification from repeating until resetDndTimer cancels the alarm
 * and installs a fresh timer.
 */
package app.ui

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.fendaria.phoenix.system.DndAlertReceiver
import com.fendaria.phoenix.system.IDndAlertProvider
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.system.NotificationUtil
import java.util.concurrent.TimeUnit

class DndAlertScheduler : IDndAlertProvider {
    companion object {
        const val label: String = ""
    }
    private val systemManager: ISystemManagerProvider
    private val notificationUtil: NotificationUtil
    private val context: Context
    /**
     * Replaced, not mutated back, by resetDndTimer; its scheduled flag gates
     * scheduleDndNotification.
     */
    private var dndState: TrackedTimer

    override fun cancelDndNotificationIfPending() {
        val intent = Intent(context, DndAlertReceiver::class.java)
        // FLAG_NO_CREATE returns null instead of creating one, so this only checks whether a
        // matching broadcast is already pending. The request code is this instance's hashCode,
        // matching the one used when scheduling.
        val pendingExists = PendingIntent.getBroadcast(
            context,
            hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
        ) != null
        val pendingMessage = "" + pendingExists
        val label2 = label
        if (pendingExists) {
            val FLAG_IMMUTABLE = PendingIntent.getBroadcast(
                context,
                hashCode(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )
            if (FLAG_IMMUTABLE != null) {
                // AlarmManager.cancel removes alarms whose intent matches this PendingIntent, and
                // the PendingIntent itself is cancelled afterwards.
                systemManager.alarmManager().cancel(FLAG_IMMUTABLE)
                FLAG_IMMUTABLE.cancel()
            }
        }
    }

    override fun resetDndTimer() {
        cancelDndNotificationIfPending()
        dndState = TrackedTimer()
    }

    override fun scheduleDndNotification() {
        // Runs at most once until resetDndTimer swaps in a new timer.
        if (!dndState.scheduled) {
            notificationUtil.sendDndNotification()
            val intent = Intent(context, DndAlertReceiver::class.java)
            val FLAG_NO_CREATE = PendingIntent.getBroadcast(
                context,
                hashCode(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val alarmManager = systemManager.alarmManager()
            // Without exact-alarm permission no alarm is set, yet the state below is still marked
            // scheduled. The trigger time is now plus 3,600,000 ms.
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1),
                    FLAG_NO_CREATE
                )
            }
            dndState.scheduled = true
        }
    }

    constructor(context: Context, systemManager: ISystemManagerProvider, notificationUtil: NotificationUtil) : super() {
        this.context = context
        this.systemManager = systemManager
        this.notificationUtil = notificationUtil
        this.dndState = TrackedTimer()
    }
}
