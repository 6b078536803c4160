/*
 * Reports whether the given AlarmManager is allowed to schedule exact alarms.
 */
package com.fendaria.coresdk.g6txkit.g6core

import android.app.AlarmManager

internal object G6CoreApiOutline1 {
    fun canScheduleExact(am: AlarmManager) = am.canScheduleExactAlarms()
}
