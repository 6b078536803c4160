/*
 * Reports whether there is a current sensor and the alert map holds a warm-up-complete or
 * transmitter-paired alert whose first entry is timed Now.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertTime

class PairedAlertChecker {
    suspend operator fun invoke(
        alertsMap: Map<AlertIdentifier, AlertModel>,
        currentSensor: SensorType?,
    ): Boolean {
        // Without a current sensor the answer is false and the map is never examined.
        if (currentSensor == null) return false

        // An empty map becomes null through takeIf, and the elvis operator then returns false.
        return alertsMap
            .takeIf { it.isNotEmpty() }
            ?.any { (alertId, alertModel) ->
                val isRelevantAlert =
                    alertId is AlertIdentifier.WarmUpComplete ||
                            alertId is AlertIdentifier.TransmitterPaired
                // Only the first entry's time is checked. An alert with no entries gives a null
                // time, which is not Now, so it does not count.
                val alertTime = alertModel.alertEntries.firstOrNull()?.time
                val isAlertTimeNow = alertTime == AlertTime.Now

                isRelevantAlert && isAlertTimeNow
            }
            ?: false
    }
}
