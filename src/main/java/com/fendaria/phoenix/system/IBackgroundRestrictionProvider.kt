/*
 * Declares how to schedule, cancel if pending and reset the timer of the background-restriction
 * notification.
 */
package com.fendaria.phoenix.system

import app.ui.MarkerAnnotation

@MarkerAnnotation
interface IBackgroundRestrictionProvider {
    fun scheduleBackgroundRestrictionNotification()
    fun cancelBackgroundRestrictionNotificationIfPending()
    fun resetBackgroundRestrictionTimer()
}
