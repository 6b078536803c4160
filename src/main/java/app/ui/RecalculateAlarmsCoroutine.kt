/*
 * Returns a suspend lambda that recalculates alarm scheduling on the given application when it
 * runs.
 */
package app.ui

import com.fendaria.phoenix.CgmApplication

fun recalculateAlarms(cgmApplication: CgmApplication): suspend () -> Unit = {
    cgmApplication.alertProfileScheduleAlarmManager.recalculateAlarmScheduling()
}
