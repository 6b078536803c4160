package com.fendaria.coresdk.cgmkit.systemservice

import android.app.PendingIntent

interface IScheduledEvent {
    /**
     * Timer event identifier.
     */
    val identifier: ScheduledEventIdentifier
    val duration: Long
    val pendingIntent: PendingIntent?
    var fireTimeMillis: Long

    /**
     * Schedules the timer event.
     */
    fun schedule()

    /**
     * Cancels the timer event.
     */
    fun cancel()
}
