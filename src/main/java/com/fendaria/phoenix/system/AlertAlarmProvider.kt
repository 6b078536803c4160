/*
 * Schedules one exact wake-up alarm that broadcasts to AlertReceiver at the given date, using the
 * alarm manager from ISystemManagerProvider.
 */
package com.fendaria.phoenix.system

import app.ui.GeneratedMarker

@GeneratedMarker
class AlertAlarmProvider(
    private val context: android.content.Context,
    private val systemManagerProvider: ISystemManagerProvider,
) : IAlertAlarmProvider {
    override fun setAlertAlarm(date: java.util.Date) {
        val intent = android.content.Intent(context, com.fendaria.phoenix.system.AlertReceiver::class.java)
        // The fixed request code 1 with FLAG_CANCEL_CURRENT means each call cancels and replaces
        // the pending intent issued by an earlier call.
        val pendingIntent =
            android.app.PendingIntent.getBroadcast(
                context,
                1,
                intent,
                android.app.PendingIntent.FLAG_CANCEL_CURRENT or
                    android.app.PendingIntent.FLAG_IMMUTABLE,
            )

        val alarmManager = systemManagerProvider.alarmManager()
        // Without exact-alarm permission, no alarm is scheduled and no error is reported.
        if (alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(android.app.AlarmManager.RTC_WAKEUP, date.time, pendingIntent)
        }
    }
}
