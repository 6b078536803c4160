/*
 * Schedules an exact alarm that can fire during device idle, forwarding arguments unchanged.
 */
package com.fendaria.coresdk.g6txkit.g6core

import android.app.AlarmManager
import android.app.PendingIntent

internal object G6CoreApiOutline2 {
    fun scheduleExactAlarm(am: AlarmManager, type: Int, triggerAtMillis: Long, pendingIntent: PendingIntent) {
        am.setExactAndAllowWhileIdle(type, triggerAtMillis, pendingIntent)
    }
}
