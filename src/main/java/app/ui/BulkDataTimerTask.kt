package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.BulkDataTimer
import java.util.TimerTask

class BulkDataTimerTask(@JvmField val timer: BulkDataTimer) : TimerTask() {

    // Calls are routed through a keyed dispatcher; a key that does not reduce to a known case does nothing.
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            8465 -> {
                for (function in timer.hourlyRecordList) {
                    function.invoke()
                }
                null
            }
            else -> null
        }
    }

    override fun run() {
        handle(277877)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}
