/*
 * Timer task whose run sends the alarms-off notification through the manager's notificationUtil.
 */
package app.ui

import java.util.TimerTask

class AlarmsOffTimerTask(val notificationRestrictionManager: NotificationRestrictionManager) : TimerTask() {
    override fun run() {
        notificationRestrictionManager.notificationUtil.sendAlarmsOffNotification();
    }
}
