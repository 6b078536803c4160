package com.fendaria.phoenix.system

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.ui.MarkerAnnotation
import app.ui.R
import app.ui.StringIds

/**
 * The notice that the sensor in use is not valid for the user's account (COR) and blocks the readings: posted on the
 * alert channel while the block lasts and the user has not acknowledged it, and posted again by [CORAlertReceiver]
 * once a day (at the time of day it was first posted) until then. The acknowledgement and when the notice was first posted are kept in the app's shared
 * preferences, so that they survive a restart.
 */
@MarkerAnnotation
class CORAlertProvider(
    private val context: Context,
    private val systemManagerProvider: ISystemManagerProvider,
    private val notificationUtil: NotificationUtil,
    private val sharedPreferences: SharedPreferences
) : ICORAlertProvider {

    companion object {
        const val KEY_COR_ACKNOWLEDGED = "corBlockingAcknowledged"
        const val KEY_COR_NOTIFICATION_TIME = "corNotificationTime"
        const val COR_ALERT_ALARM_INDEX = 0x203
        const val COR_NOTIFICATION_ID = 0x203
        const val COR_REMINDER_INTERVAL = AlarmManager.INTERVAL_DAY
        const val COR_ALERT_RECEIVER = "com.fendaria.phoenix.system.CORAlertReceiver"
    }

    override fun cancelCORNotificationIfPending() {
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            COR_ALERT_ALARM_INDEX,
            reminderIntent(),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )
        pendingIntent?.let {
            systemManagerProvider.alarmManager().cancel(it)
            pendingIntent.cancel()
        }
        notificationUtil.notificationManager.cancel(COR_NOTIFICATION_ID)
    }

    override fun resetCORAcknowledgement(resetNotificationTime: Boolean) {
        val editor = sharedPreferences.edit().putBoolean(KEY_COR_ACKNOWLEDGED, false)
        if (resetNotificationTime) {
            editor.remove(KEY_COR_NOTIFICATION_TIME)
        }
        editor.apply()
    }

    // Posts the notice unless the user acknowledged it, and sets the alarm that posts it again
    override fun scheduleCORNotification() {
        if (sharedPreferences.getBoolean(KEY_COR_ACKNOWLEDGED, false)) {
            return
        }
        val now = System.currentTimeMillis()
        if (!sharedPreferences.contains(KEY_COR_NOTIFICATION_TIME)) {
            sharedPreferences.edit().putLong(KEY_COR_NOTIFICATION_TIME, now).apply()
        }
        val firstNotificationTime = sharedPreferences.getLong(KEY_COR_NOTIFICATION_TIME, now)
        val nextNotificationTime =
            firstNotificationTime + ((now - firstNotificationTime) / COR_REMINDER_INTERVAL + 1) * COR_REMINDER_INTERVAL
        postNotification()
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            COR_ALERT_ALARM_INDEX,
            reminderIntent(),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        systemManagerProvider.alarmManager()
            .setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextNotificationTime, pendingIntent)
    }

    override fun onCORBlockingAcknowledged() {
        sharedPreferences.edit().putBoolean(KEY_COR_ACKNOWLEDGED, true).apply()
        cancelCORNotificationIfPending()
    }

    override suspend fun handleCORBlockingAlert(stopEventGeneration: Boolean) {
        if (stopEventGeneration) {
            scheduleCORNotification()
        } else {
            cancelCORNotificationIfPending()
            resetCORAcknowledgement(true)
        }
    }

    // The manifest's CORAlertReceiver, named by its class name
    private fun reminderIntent(): Intent = Intent().setComponent(ComponentName(context, COR_ALERT_RECEIVER))

    private fun postNotification() {
        val message = context.getString(StringIds.corValidationIntro)
        val builder = Notification.Builder(context, notificationUtil.alertChannelId)
            .setSmallIcon(R.drawable.ic_app_icon)
            .setContentText(message)
            .setStyle(Notification.BigTextStyle().bigText(message))
            .setCategory(Notification.CATEGORY_ALARM)
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { launchIntent ->
            builder.setContentIntent(
                PendingIntent.getActivity(context, COR_NOTIFICATION_ID, launchIntent, PendingIntent.FLAG_IMMUTABLE)
            )
        }
        if (notificationUtil.areNotificationsEnabled()) {
            notificationUtil.notificationManager.notify(COR_NOTIFICATION_ID, builder.build())
        }
    }
}
