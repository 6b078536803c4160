/*
 * Posts a background-restricted notification and sets a one-shot alarm to broadcast to
 * BackgroundRestrictionReceiver an hour later, and can cancel that alarm. The scheduled flag in
 * restrictionState keeps the notification and alarm from repeating until
 * resetBackgroundRestrictionTimer swaps in a new TrackedTimer. Scheduling and cancelling build the
 * PendingIntent from the same receiver Intent, with this instance's hashCode as request code, so a
 * cancel only matches alarms set by the same instance.
 */
package app.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.fendaria.phoenix.system.BackgroundRestrictionReceiver
import com.fendaria.phoenix.system.IBackgroundRestrictionProvider
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.system.NotificationUtil
import java.util.concurrent.TimeUnit

@MarkerAnnotation
class BackgroundRestrictionScheduler(
    val context: Context,
    val systemManager: ISystemManagerProvider,
    val notificationUtil: NotificationUtil
) : IBackgroundRestrictionProvider {

    companion object {
        val TAG: String = StringDecoderC.decodeString(
            "",
            (SeedProviderB.nextSeed() xor 0x4d06).toShort(),
            SeedProviderB.nextSeed().let { seed ->
                ((seed or 0x7a47) and (seed.inv() or 31303.inv()))
            }.toShort()
        )
    }

    var restrictionState: TrackedTimer = TrackedTimer()

    override fun scheduleBackgroundRestrictionNotification() {
        // Once scheduled, repeat calls do nothing until the timer is replaced.
        if (restrictionState.scheduled) return

        notificationUtil.sendBackgroundRestrictedNotification()

        val intent = Intent(context, BackgroundRestrictionReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = systemManager.alarmManager()
        // Without exact-alarm permission no alarm is set, but the flag below is still set, so
        // nothing is retried before a reset.
        if (alarmManager.canScheduleExactAlarms()) {
            // Fires 3,600,000 ms after the current wall-clock time.
            alarmManager.setExactAndAllowWhileIdle(
                0,
                System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1),
                pendingIntent
            )
        }
        restrictionState.scheduled = true
    }

    override fun resetBackgroundRestrictionTimer() {
        cancelBackgroundRestrictionNotificationIfPending()
        // Any pending alarm is cancelled before the new TrackedTimer takes over.
        restrictionState = TrackedTimer()
    }

    override fun cancelBackgroundRestrictionNotificationIfPending() {
        val intent = Intent(context, BackgroundRestrictionReceiver::class.java)
        // FLAG_NO_CREATE only looks up an existing broadcast, so null means nothing is pending
        val isScheduled = PendingIntent.getBroadcast(
            context, hashCode(), intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        ) != null

        if (isScheduled) {
            val pendingIntent = PendingIntent.getBroadcast(
                context, hashCode(), intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            if (pendingIntent != null) {
                // Removes the alarm first, then cancels the PendingIntent so later FLAG_NO_CREATE
                // lookups return null.
                systemManager.alarmManager().cancel(pendingIntent)
                pendingIntent.cancel()
            }
        }
    }
}
