package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects alert updates for [AppEducationAlertStateMachine], keeps the stored
 * notification timestamp in sync and publishes it to the state machine.
 */
class AlertCollector<T>(
        val machine: AppEducationAlertStateMachine,
        val scope: CoroutineScope
) : FlowCollector<AlertModel?> {

    /**
     * Each value the flow delivers goes straight to handleAlert, so the collector holds no state
     * of its own between emissions.
     */
    override suspend fun emit(value: AlertModel?) {
        handleAlert(value)
    }

    suspend fun handleAlert(alert: AlertModel?) {
        // The same key is used both to read the stored timestamp and to write it back, so the
        // lookup and the insert below stay paired.
        val key = StringDecoder.decode("", (DecoderKeys.seed() xor 0x73b8).toShort())
        // A missing entry becomes an empty string, and that empty string is what the null-alert
        // branch checks, not the parsed number.
        val existingTimestamp = machine.keyValueDAOWrapper.getValue(key).orEmpty()
        // The stored text is parsed as JSON into a Long; for example, a stored "5000" gives 5000L.
        val existingTimestampLong: Long =
                if (existingTimestamp.isNotEmpty()) {
                    (JsonHelper.fromJson(existingTimestamp, Long::class.java) as Number).toLong()
                } else {
                    // 0L only stands in for "nothing stored"; the null branch still decides by the
                    // string being empty.
                    0L
                }

        when (alert) {
            null ->
                if (existingTimestamp.isEmpty()) {
                    // With no alert and nothing stored, observers receive null.
                    machine._notificationTimestamp.emit(null)
                } else {
                    // With no alert but a stored value, the stored time is emitted again.
                    machine._notificationTimestamp.emit(
                        CalculatedTime(existingTimestampLong, true)
                    )
                }
            is AlertModel -> {
                when(val alertStatus = alert.status) {
                    is AlertStatus.Active.Notifying -> {
                        // keep the same timestamp if the timestamps match
                        if (existingTimestampLong != alertStatus.activationTimestamp.time) {
                            // The time is saved as a decimal string, which the parse above reads
                            // back; stored 5000 and activation 7000 writes "7000" and emits 7000.
                            machine.keyValueDAOWrapper.insert(
                                KeyValue(key, alertStatus.activationTimestamp.time.toString())
                            )

                            machine._notificationTimestamp.emit(
                                CalculatedTime(alertStatus.activationTimestamp.time, true)
                            )
                        } else {
                            // Matching timestamps skip the write and emit the stored time.
                            machine._notificationTimestamp.emit(
                                CalculatedTime(existingTimestampLong, true)
                            )
                        }
                    }
                    is AlertStatus.Active.Acknowledged -> {
                        // nothing to emit for an acknowledged alert
                    }
                    else -> {
                        // When the alert is neither notifying nor acknowledged, clear the stored timestamps
                        machine.clearNotificationTimeStamp()
                        machine.clearAlertAcknowledgedTimeStamp()
                        // After the two clear calls, null is emitted.
                        machine._notificationTimestamp.emit(null)
                    }
                }
            }
        }
    }
}
