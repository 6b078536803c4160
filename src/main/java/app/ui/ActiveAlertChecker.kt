/*
 * Checks a map whose values must all be AlertModel instances and stops at the first model whose
 * earliest entry is AlertTime.Now.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertTime

// True when the first entry of any alert model in the map is due now.
internal class ActiveAlertChecker : Function1<Map<*, *>?, Boolean> {
    override fun invoke(alertsMap: Map<*, *>?): Boolean {
        var result = false
        // A null map throws NullPointerException, and an empty map returns false.
        if (alertsMap!!.isNotEmpty()) {
            val iterator = alertsMap.entries.iterator()
            while (true) {
                if (!iterator.hasNext()) break
                val entry = iterator.next()
                // A value of any other type throws ClassCastException.
                val model = entry.value as AlertModel
                val isNow = model.alertEntries.firstOrNull()?.time == AlertTime.Now
                if (isNow) {
                    result = true
                    break
                }
            }
        }
        return result
    }
}
