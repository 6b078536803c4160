/*
 * On each timer run, invokes every callback held in the timer's dailyRecordList.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.BulkDataTimer
import java.util.TimerTask

class BulkDataTimerTask2(
    val timer: BulkDataTimer
) : TimerTask() {
    override fun run() {
        timer.dailyRecordList.forEach { it.invoke() }
    }
}
