/*
 * Schedules, cancels if pending and resets the timer of the do-not-disturb notification.
 */
package com.fendaria.phoenix.system

import app.ui.MarkerAnnotation

@MarkerAnnotation
interface IDndAlertProvider {

    fun scheduleDndNotification()
    fun cancelDndNotificationIfPending()
    fun resetDndTimer()
}
