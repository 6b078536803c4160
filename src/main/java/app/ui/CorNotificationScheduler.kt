/*
 * Schedules the COR notification through NotificationInit only when not disabled and the
 * on-boarding checker reports on-boarding completed.
 */
package app.ui

import com.fendaria.phoenix.system.notification.NotificationInit

class CorNotificationScheduler(
    private val disabled: Boolean,
    private val notificationInit: NotificationInit,
) {
    suspend fun schedule() {
        if (!disabled && notificationInit.onBoardStateChecker.isOnBoardingCompleted()) {
            notificationInit.corAlertProvider.scheduleCORNotification()
        }
    }
}
