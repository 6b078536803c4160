package com.fendaria.phoenix.system

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.ui.AlertRecord
import app.ui.AlertStringIds
import app.ui.AppAlert
import app.ui.GlucoseReading
import app.ui.R
import app.ui.StringIds
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSetting
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.system.notification.NotificationTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Posts the app's notices as system notifications. Here: the phone settings that keep the app's alarms or texts
 * from reaching the user (alarms off, an unsupported phone language, background restriction, Do Not Disturb), which
 * the restriction manager, the schedulers and their receivers send while the restriction lasts. Each notice has a
 * title and text from the string table and opens the app; its notification id is its text's resource id, so a notice
 * that is sent again replaces the last one and can be cancelled on its own.
 */
class NotificationUtil(val context: Context) : KoinComponent {

    /** Plays the alert sounds on the media handler's player; also gives the channels their sound address. */
    val soundUtil: SoundUtil by inject()

    /** Remembers when the last pen event was notified, so that each event is notified once. */
    private val notificationTracker: NotificationTracker by inject()

    /** Whether the last alert that was sent vibrates only (the vibrate quiet mode was on). */
    @Volatile
    private var lastAlertVibrates = false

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

    /**
     * Posts [alert] on the alert channel, with the latest [glucose] reading as its text when there is one. Nothing is
     * posted while the silence-all quiet mode is on or the alert's setting is off; under the vibrate quiet mode the
     * notification is posted and the alert vibrates only.
     */
    fun sendAlertNotification(
        alert: AppAlert,
        glucose: GlucoseReading?,
        alertSettings: AlertSettingsPersistence?,
        quietModes: QuietModesSettings?
    ) {
        val identifier = (alert as? AlertRecord)?.identifier ?: return
        if (quietModes != null && isActive(quietModes.silenceAllModeQuietModeSettings)) return
        if (alertSettings != null && !alertSettingOf(identifier, alertSettings).isEnabled) return
        lastAlertVibrates = quietModes != null && isActive(quietModes.vibrateQuietModesSettings)
        val builder = Notification.Builder(context, alertChannelId)
            .setSmallIcon(R.drawable.ic_app_icon)
            .setContentTitle(context.getString(AlertStringIds.alertChannelName))
            .setCategory(Notification.CATEGORY_ALARM)
        glucose?.let { builder.setContentText(it.glucose.toInt().toString()) }
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { launchIntent ->
            builder.setContentIntent(
                PendingIntent.getActivity(context, identifier.code.hashCode(), launchIntent, PendingIntent.FLAG_IMMUTABLE)
            )
        }
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            notificationManager.notify(identifier.code, identifier.code.hashCode(), builder.build())
        }
    }

    /** Whether the last alert sent vibrates only (its notification went out under the vibrate quiet mode). */
    fun shouldVibrate(): Boolean = lastAlertVibrates

    /**
     * Plays the sound the user chose for [alert]: none while the silence-all quiet mode is on, when its setting is
     * off, or when the alert comes back on a recovery from a brief sensor issue or signal loss ([isRecovering]); the
     * vibrate quiet mode plays the vibrate-only sound. No alert stops the sound; nothing plays while no settings are
     * loaded. The [page] of the alert does not change its sound; [sendNotification] (the app is in the background)
     * does not either.
     */
    fun setupAndPlayAlertSound(
        alert: AppAlert,
        settings: AlertSettingsPersistence?,
        quietModes: QuietModesSettings?,
        page: Int,
        isRecovering: Boolean,
        sendNotification: Boolean
    ) {
        val identifier = (alert as? AlertRecord)?.identifier
        if (identifier == null) {
            soundUtil.stopSound()
            return
        }
        if (settings == null) return
        val setting = alertSettingOf(identifier, settings)
        if (isRecovering || !setting.isEnabled || quietModes != null && isActive(quietModes.silenceAllModeQuietModeSettings)) {
            return
        }
        val sound = if (quietModes != null && isActive(quietModes.vibrateQuietModesSettings)) {
            AlertSound.VIBRATE_ONLY
        } else {
            setting.soundId
        }
        soundUtil.scheduleSound(sound, 0L)
    }

    /**
     * The critical storage and database alerts sound whatever the quiet modes say: the technical alert sound plays for
     * them (the default technical setting's sound while no settings are loaded).
     */
    fun handleSpecialAlertSound(
        alert: AppAlert,
        page: Int,
        sendNotification: Boolean,
        settings: AlertSettingsPersistence?
    ) {
        if (alert !is AlertRecord) return
        val setting = settings?.technicalAlertSetting
            ?: AlertSettingsPersistence.getDefaultAsMap()[AlertTypes.Technical] ?: return
        soundUtil.scheduleSound(setting.soundId, 0L)
    }

    /**
     * Takes down the notification of the alert [identifier]; when [reason] says the alert was cleared, its sound stops
     * too.
     */
    fun cancelNotification(identifier: AlertIdentifier, reason: Boolean) {
        notificationManager.cancel(identifier.code, identifier.code.hashCode())
        if (reason) soundUtil.stopSound()
    }

    /**
     * Posts [penEvent] on the alert channel when it is a pen alert, once (an event no later than the last one notified is
     * not posted again); not while the silence-all quiet mode is on or the technical alerts are off.
     */
    suspend fun sendPenEventNotification(
        penEvent: PenEvent?,
        alertSettings: AlertSettingsPersistence?,
        quietModes: QuietModesSettings?
    ) {
        if (penEvent == null || penEvent.eventType != PenEventType.Alert) return
        if (quietModes != null && isActive(quietModes.silenceAllModeQuietModeSettings)) return
        if (alertSettings != null && !alertSettings.technicalAlertSetting.isEnabled) return
        val eventTime = penEvent.eventTime.epochTime
        if (eventTime <= notificationTracker.getLastPenEventNotification()) return
        val builder = Notification.Builder(context, alertChannelId)
            .setSmallIcon(R.drawable.ic_app_icon)
            .setContentTitle(penEvent.eventName)
            .setContentText(penEvent.eventDescription)
            .setAutoCancel(true)
        notificationManager.notify(penEvent.recordID, penEvent.recordID.hashCode(), builder.build())
        notificationTracker.saveLastPenEventNotificationTime(eventTime)
    }

    /** A quiet mode is on from its activation until its timer runs out. */
    private fun isActive(mode: QuietModesSetting): Boolean {
        val end = mode.quietModeActivatedTime + mode.quietModeTimer
        return mode.quietModeActivatedTime > 0 && System.currentTimeMillis() < end
    }

    /** The user's setting for the alert [identifier]: its glucose or signal alert setting, else the technical one. */
    private fun alertSettingOf(identifier: AlertIdentifier, settings: AlertSettingsPersistence): AlertSetting =
        settings.getAlertSetting(
            when (identifier) {
                is AlertIdentifier.UrgentLowGlucose -> AlertTypes.UrgentLow
                is AlertIdentifier.UrgentLowSoonGlucose -> AlertTypes.UrgentLowSoon
                is AlertIdentifier.LowGlucose -> AlertTypes.Low
                is AlertIdentifier.HighGlucose -> AlertTypes.High
                is AlertIdentifier.RisingFastGlucose -> AlertTypes.RisingFast
                is AlertIdentifier.FallingFastGlucose -> AlertTypes.FallingFast
                is AlertIdentifier.SignalLoss -> AlertTypes.SignalLoss
                is AlertIdentifier.BriefSensorIssue -> AlertTypes.BriefSensorIssue
                is AlertIdentifier.DexBasal -> AlertTypes.DexBasal
                else -> AlertTypes.Technical
            }
        )
}
