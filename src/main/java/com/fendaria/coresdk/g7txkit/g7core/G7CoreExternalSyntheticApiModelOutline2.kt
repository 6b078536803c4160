/*
 * Passes the alarm type, trigger time in milliseconds, and pending intent unchanged to
 * AlarmManager.setExactAndAllowWhileIdle. That call schedules an exact alarm that can fire while
 * the device is idle.
 */
package com.fendaria.coresdk.g7txkit.g7core

import android.app.AlarmManager
import android.app.PendingIntent

class G7CoreExternalSyntheticApiModelOutline2 {
    companion object {
        @JvmStatic
        fun setExactAndAllowWhileIdle2(
            manager: AlarmManager,
            type: Int,
            triggerAtMillis: Long,
            operation: PendingIntent
        ) {
            manager.setExactAndAllowWhileIdle(
                type,
                triggerAtMillis,
                operation
            )
        }
    }
}
