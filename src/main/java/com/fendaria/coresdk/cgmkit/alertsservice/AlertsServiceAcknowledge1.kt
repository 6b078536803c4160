/*
 * Acknowledges one alert by identifier while holding the service's shared lock, then refreshes the
 * alerts without publishing them. It derives alert models from the current alerting state and
 * returns null unless that alert's model is notifying. Otherwise it reloads the matching alert's
 * attributes, re-evaluates activation at the acknowledgement time and may mark the alert
 * acknowledged. It then returns the service's alerts map.
 */
package com.fendaria.coresdk.cgmkit.alertsservice

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import java.util.Date
import kotlinx.coroutines.sync.withLock

class AlertsServiceAcknowledge1(
    private val service: AlertsService,
    private val identifier: AlertIdentifier,
) {

    suspend fun invoke(): Map<AlertIdentifier, AlertModel>? {
        service.developerLogger.d("", "" + identifier + "")
        // Holding this mutex keeps the state read, the status change and the refresh from
        // interleaving with other holders of the lock.
        service.sharedInputStreamLock.withLock {
            val modelsMap = service.toAlertModels(service.currentAlertingState)
            val alertModel: AlertModel? = modelsMap[identifier]
            // Only an alert that is currently notifying can be acknowledged
            if (alertModel?.status !is AlertStatus.Active.Notifying) {
                return null
            }
            val acknowledgementTime: Date = service.timeProvider.currentDate
            // If no alert key matches the identifier, nothing changes, but the alerts map is still
            // returned.
            service.currentAlertingState.alertMap.keys.firstOrNull { it.identifier == identifier }?.let { alert ->
                alert.retrieveAlertAttributes(alertSettings = service.currentAlertSettings)
                val alertActivCanidacy: ActivationResult = alert.isActivationTriggered(
                    internalSensorState = service.currentInternalState,
                    acknowledgementTime = acknowledgementTime,
                    timestampDelegate = service
                )
                when (alert.currentStatus) {
                    is AlertStatus.Active.Notifying -> {
                        alert.currentStatus = AlertStatus.Active.Acknowledged(acknowledgementTime = acknowledgementTime)
                    }
                    // An alert that is neither notifying nor acknowledged is acknowledged only
                    // when activation is fulfilled; an already acknowledged alert keeps its
                    // earlier time.
                    !is AlertStatus.Active.Acknowledged -> {
                        if (alertActivCanidacy is ActivationResult.Fulfilled) {
                            alert.currentStatus = AlertStatus.Active.Acknowledged(acknowledgementTime = acknowledgementTime)
                        }
                    }
                    else -> Unit
                }
                service.refreshAlertsWithoutPublishing(referenceTime = acknowledgementTime, currentAlertModelMap = modelsMap)
            }
            return service.alertsMap
        }
    }
}
