package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertTime
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import java.util.LinkedHashMap

/**
 * Returns true when one of the alerts happening now is the CompleteIntro alert,
 * or when the session state is a pending one.
 */
class AlertPendingCheck(
    private val hub: AlertsServiceLiveDataHub,
    private val alerts: Map<*, *>,
    private val key: SessionState?,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Keep only the alerts whose first entry is happening now
        val nowAlerts = LinkedHashMap<Any?, Any?>()
        for ((id, model) in alerts) {
            val firstEntry = (model as AlertModel).alertEntries.firstOrNull()
            if (firstEntry?.time is AlertTime.Now) {
                nowAlerts[id] = model
            }
        }
        if (nowAlerts.containsKey(AlertIdentifier.CompleteIntro)) {
            return true
        }
        return key != null && (key is PendingSessionState || key == PendingSessionMarker)
    }
}
