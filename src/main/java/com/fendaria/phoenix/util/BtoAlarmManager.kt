/*
 * Schedules an exact wake-up alarm that broadcasts to BtoAlarmReceiver, which refreshes the dose
 * end time. setAlarm builds the broadcast pending intent and passes it to the provider's alarm
 * manager. The cancel method looks up a pending intent under the same request code and cancels it.
 */
package com.fendaria.phoenix.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.phoenix.system.ISystemManagerProvider

import java.util.Date

class BtoAlarmManager(
    val context: Context,
    val systemManagerProvider: ISystemManagerProvider
) {

    private val devLogger = DeveloperLogger

    fun setAlarm(alarmTimeInMillis: Long) {
        val dozeModeAlarmReceiver = Intent(context, BtoAlarmReceiver::class.java).apply {
            action = BtoAlarmReceiver.ACTION_REFRESH
        }

        // FLAG_CANCEL_CURRENT discards any earlier matching pending intent first, so a rescheduled
        // alarm carries the new one.
        val dozeModeAlarmPendingIntent = PendingIntent.getBroadcast(
            context,
            BTO_EXPECTED_DOSE_TIME_PROVIDER_ALARM_INDEX,
            dozeModeAlarmReceiver,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        systemManagerProvider.alarmManager().let { alarmManager ->
            if (alarmManager.canScheduleExactAlarms()) {
                devLogger.i(
                    TAG,
                    "${OBF("")}${
                        Date(
                            alarmTimeInMillis
                        )
                    }"
                )
                // RTC_WAKEUP takes wall-clock epoch milliseconds and wakes the device;
                // AllowWhileIdle lets it fire during Doze.
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    alarmTimeInMillis,
                    dozeModeAlarmPendingIntent
                )
            } else {
                devLogger.w(
                    TAG,
                    "${OBF("")}${
                        Date(
                            alarmTimeInMillis
                        )
                    }"
                )
            }
        }
    }

    fun cancelDoseTimeCalculationAlarmIfPending() {
        val alarmIntent = Intent(context, BtoAlarmReceiver::class.java).apply {
            action = ACTION_EXPECTED_DOSE_REFRESH
        }
        // FLAG_NO_CREATE returns null instead of creating one when nothing matches, so then
        // nothing is cancelled.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            BTO_EXPECTED_DOSE_TIME_PROVIDER_ALARM_INDEX,
            alarmIntent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )
        pendingIntent?.let {
            systemManagerProvider.alarmManager().cancel(it)
            // Cancelling the pending intent itself makes later FLAG_NO_CREATE lookups return null.
            pendingIntent.cancel()
        }
    }

    companion object {
        @JvmField
        val TAG = OBF("")
        const val BTO_EXPECTED_DOSE_TIME_PROVIDER_ALARM_INDEX = 0x202

        @JvmField
        val ACTION_EXPECTED_DOSE_REFRESH = OBF("")
    }
}
