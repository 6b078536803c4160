package com.fendaria.phoenix.ui.screens.settings.alerts.schedule

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.util.alerts.BootCompletedReceiver
import java.util.Date

/**
 * Sets the alarms of the alert schedule: each start or stop of the secondary alert profile is an exact alarm that
 * wakes [AlertScheduleAlarmReceiver], under its own request code counted up from the last one in use (the alert
 * profile schedule alarm manager cancels them all and resets the count). While an alarm is set, the boot receiver
 * is enabled, so that the schedule is set again after a restart.
 */
class AlertProfileScheduleAlarmProvider(
    val context: Context,
    val systemManagerProvider: ISystemManagerProvider
) {

    /** The request code of the last schedule alarm set; the schedule alarms use the codes after 21. */
    var requestCodeForScheduleAlarms: Int = LAST_RESERVED_REQUEST_CODE

    /** The pending intent of the last schedule alarm set or cancelled. */
    var pendingIntent: PendingIntent? = null

    /** Sets the alarm that starts ([isStart]) or stops the schedule at [timeMillis], on day [day] of the week. */
    fun setAlertAlarm(timeMillis: Long, isStart: Boolean, day: Int) {
        requestCodeForScheduleAlarms++
        val intent = Intent(context, AlertScheduleAlarmReceiver::class.java)
        intent.putExtra("", isStart)
        val alarmIntent = PendingIntent.getBroadcast(
            context,
            requestCodeForScheduleAlarms,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        pendingIntent = alarmIntent
        val alarmManager = systemManagerProvider.alarmManager()
        if (alarmManager.canScheduleExactAlarms()) {
            DeveloperLogger.i(TAG, "" + day + Date(timeMillis))
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeMillis, alarmIntent)
        } else {
            DeveloperLogger.w(TAG, "" + day + Date(timeMillis))
        }
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, BootCompletedReceiver::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    companion object {
        const val TAG = ""
        const val LAST_RESERVED_REQUEST_CODE = 21
    }
}
