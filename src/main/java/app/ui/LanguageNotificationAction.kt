/*
 * Suspending action that has the manager's notificationUtil send the language notification.
 */
package app.ui

class LanguageNotificationAction(private val manager: NotificationRestrictionManager) {
    suspend operator fun invoke() {
        manager.notificationUtil.sendLanguageNotification()
    }
}
