package app.ui

import com.fendaria.phoenix.system.notification.NotificationInit

/**
 * Cancels the posted notification when the settings' source is an [AlertRecord].
 */
internal class CancelNotificationAction(
    private val init: NotificationInit,
) : (CacheSettings?) -> Unit {
    override operator fun invoke(p1: CacheSettings?) {
        val alertRecord = (p1 as CacheSettings).source as? AlertRecord ?: return
        init.notificationUtil.cancelNotification(alertRecord.identifier, p1.notificationTag)
    }
}
