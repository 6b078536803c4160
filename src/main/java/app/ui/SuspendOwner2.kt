/*
 * Collects a flow of nullable alerts and turns each into an update of the machine's notification
 * timestamp flow, keeping the activation time of the notifying alert in the key-value store. Each
 * emit reads the stored time, then branches on whether an alert is present and on its status. A
 * notifying alert re-emits or stores its time, an acknowledged alert changes nothing, and other
 * statuses clear the timestamps only when the first cached dose recommendation is nonzero.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SuspendOwner2<T>(
    val machine: BtoStateMachine,
    val scope: CoroutineScope
) : FlowCollector<AlertModel?> {
    override suspend fun emit(alert: AlertModel?) {
        handleAlert(alert)
    }

    /**
     * Handles one alert, and is also what emit forwards to.
     */
    suspend fun handleAlert(it: AlertModel?) {
        val key = ""
        // A missing stored value is parsed as nothing and falls back to 0L.
        val notificationTimestampJson = machine.keyValueDAOWrapper.getValue(key) ?: ""
        val notificationTimestamp = if (notificationTimestampJson.isNotEmpty()) {
            JsonHelper.fromJson(notificationTimestampJson, Long::class.java)
        } else {
            0L
        }
        when (it) {
            // With no alert, the stored time is re-emitted if present, otherwise null.
            null -> {
                if (notificationTimestampJson.isEmpty()) {
                    machine._notificationTimestamp.emit(null)
                } else {
                    machine._notificationTimestamp.emit(
                        CalculatedTime(notificationTimestamp, true)
                    )
                }
            }

            else -> {
                when (it.status) {
                    is AlertStatus.Active.Notifying -> {
                        // A match means this activation was already stored, so no write happens;
                        // for example, stored 1000 and activation 1000 just re-emits 1000.
                        if (notificationTimestamp == (it.status as AlertStatus.Active.Notifying).activationTimestamp.time) {
                            machine._notificationTimestamp.emit(
                                CalculatedTime(
                                    notificationTimestamp,
                                    true,
                                )
                            )
                        } else {
                            // The new activation time is persisted before it is emitted, so the
                            // next call finds it stored.
                            machine.keyValueDAOWrapper.insert(
                                KeyValue(
                                    key,
                                    (it.status as AlertStatus.Active.Notifying).activationTimestamp.time.toString()
                                )
                            )
                            machine._notificationTimestamp.emit(
                                CalculatedTime(
                                    (it.status as AlertStatus.Active.Notifying).activationTimestamp.time,
                                    true,
                                )
                            )
                        }
                    }

                    is AlertStatus.Active.Acknowledged -> return
                    else -> {
                        // Reads the replay cache without suspending; an empty cache or a null
                        // amount leaves everything unchanged.
                        val dose = machine.appDoseRecommendationFlow.replayCache.firstOrNull()?.amount
                        dose?.let {
                            // A zero dose also skips clearing, so the timestamps stay in place.
                            if (it != 0) {
                                machine.clearNotificationTimeStamp()
                                machine.clearAlertAcknowledgedTimeStamp()
                                machine._notificationTimestamp.emit(null)
                            }
                        }
                    }
                }
            }
        }
    }
}
