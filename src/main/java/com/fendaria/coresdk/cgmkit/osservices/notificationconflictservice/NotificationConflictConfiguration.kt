/*
 * Holds one flag for the notification conflict service, off by default through the companion
 * constant.
 */
package com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice

data class NotificationConflictConfiguration(
    val isNotificationConflictServiceEnabled: Boolean = DEFAULT_IS_NOTIFICATION_CONFLICT_ENABLED
) {
    companion object {
        const val DEFAULT_IS_NOTIFICATION_CONFLICT_ENABLED = false
    }
}
