package com.fendaria.phoenix.system

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import app.ui.R
import app.ui.StringIds

/**
 * Posts the app's notices as system notifications. Here: the phone settings that keep the app's alarms or texts
 * from reaching the user (alarms off, an unsupported phone language, background restriction, Do Not Disturb), which
 * the restriction manager, the schedulers and their receivers send while the restriction lasts. Each notice has a
 * title and text from the string table and opens the app; its notification id is its text's resource id, so a notice
 * that is sent again replaces the last one and can be cancelled on its own.
 */
class NotificationUtil(val context: Context) {

    val notificationManager: NotificationManager
        get() = context.getSystemService(NotificationManager::class.java)!!

    /** The channel of the alert notifications, which NotificationInit creates at the start (a hidden string). */
    val alertChannelId: String = ""

    fun areNotificationsEnabled(): Boolean = notificationManager.areNotificationsEnabled()

    fun sendAlarmsOffNotification() {
        sendNotice(StringIds.alarmsTitleRes, StringIds.alarmsMessageRes)
    }

    fun sendLanguageNotification() {
        sendNotice(StringIds.languageTitleRes, StringIds.languageMessageRes)
    }

    fun cancelLanguageNotification() {
        notificationManager.cancel(StringIds.languageMessageRes)
    }

    fun sendBackgroundRestrictedNotification() {
        sendNotice(StringIds.backgroundTitleRes, StringIds.backgroundMessageRes)
    }

    fun sendDndNotification() {
        sendNotice(null, StringIds.dndMessageRes)
    }

    private fun sendNotice(titleRes: Int?, messageRes: Int) {
        val message = context.getString(messageRes)
        val builder = Notification.Builder(context, alertChannelId)
            .setSmallIcon(R.drawable.ic_app_icon)
            .setContentText(message)
            .setStyle(Notification.BigTextStyle().bigText(message))
            .setAutoCancel(true)
        if (titleRes != null) {
            builder.setContentTitle(context.getString(titleRes))
        }
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { launchIntent ->
            builder.setContentIntent(
                PendingIntent.getActivity(context, messageRes, launchIntent, PendingIntent.FLAG_IMMUTABLE)
            )
        }
        notificationManager.notify(messageRes, builder.build())
    }
}
