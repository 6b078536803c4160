/*
 * Static pass-through that returns AlarmManager.canScheduleExactAlarms for the given manager.
 */
package com.fendaria.coresdk.g7txkit.g7core

import android.app.AlarmManager

class G7CoreExternalSyntheticApiModelOutline1 {
    companion object {
        @JvmStatic
        fun canScheduleExactAlarms2(manager: AlarmManager): Boolean {
            return manager.canScheduleExactAlarms()
        }
    }
}
