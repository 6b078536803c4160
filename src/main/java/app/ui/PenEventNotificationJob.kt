/*
 * Suspend job that decides whether to raise a pen-event notification. It loads the latest pen
 * event from NotificationInit into the caller's penEvent ref and stops when there is no event or
 * the event is not an Alert. It then compares the event's epoch time with the last notified time
 * from notificationTracker. Only a newer event sends the notification, logs an app-alert record
 * and saves its time, so the same event is not notified twice; any other event only writes a debug
 * log line.
 */
package app.ui

import android.util.Log
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.phoenix.system.notification.NotificationInit
import kotlin.jvm.internal.Ref

/**
 * @param notificationInit the reference of the NotificationInit
 */
suspend fun penEventNotificationJob(
    penEvent: Ref.ObjectRef<PenEvent?>,
    notificationInit: NotificationInit,
    persistence: AlertSettingsPersistence,
    settings: QuietModesSettings,
    ) {
    // The log tag is built by stringResource from two TagKeySource values.
    val tagKey = TagKeySource.current()
    val tagSecondKey = TagKeySource.current()
    val TAG = stringResource(key = "", id = ((-24487).inv() and tagKey or (tagKey.inv() and 0x5fa6.inv())).toShort(),
        second = ((-32090).inv() and tagSecondKey or (tagSecondKey.inv() and 0x7d59.inv())).toShort())
    // The result is written into the ObjectRef before any early return, so the caller sees the
    // fetched event even when the job stops here.
    penEvent.element = notificationInit.getLatestPenEvent()
    val previousPenEvent = penEvent.element ?: return
    val alertIdentifier = AlertIdentifier.PenEventNotice
    if (previousPenEvent.eventType != PenEventType.Alert) return
    val messageKey = MessageKeySource.current()
    val messageSecondKey = MessageKeySource.current()
    // From here on this local value shadows the penEvent parameter; it combines a
    // FiniteState.decode result with the event's epoch time.
    val penEvent = FiniteState.decode(
        str = "",
        num = ((messageKey or 0x2b80) and (messageKey.inv() or 11136.inv())).toShort(),
        second = ((messageSecondKey or 0x25d2) and (messageSecondKey.inv() or 9682.inv())).toShort()
    ) + previousPenEvent.eventTime.epochTime
    val lastPenEventTime = notificationInit.notificationTracker.getLastPenEventNotification()
    // The check is strictly less than, so an event at exactly the saved time (both 1000, say)
    // takes the else branch.
    if (lastPenEventTime < previousPenEvent.eventTime.epochTime) {
        notificationInit.notificationUtil.sendPenEventNotification(
            persistence = persistence,
            settings = settings
        )
        // The vibrate flag is taken from notificationUtil.shouldVibrate() at the moment of
        // logging.
        notificationInit.bulkDataLogger.logDisplayAppAlert(
            alertRecordByIdentifier = AlertRecord(alertIdentifier = alertIdentifier),
            persistence = persistence,
            isOngoingAlertShouldVibrateNow = notificationInit.notificationUtil.shouldVibrate()
        )
        // The time is saved last, after sending and logging, so an exception in either step leaves
        // it unrecorded and the event can be notified again.
        notificationInit.notificationTracker.saveLastPenEventNotificationTime(
            time = previousPenEvent.eventTime.epochTime
        )
    } else {
        // This log message comes from decodeStr with a fresh MessageKeySource value.
        val logKey = MessageKeySource.current()
        Log.d(TAG, decodeStr(
            key = "", short = ((logKey or 0x5149) and (logKey.inv() or 20809.inv())).toShort()))
    }
}
