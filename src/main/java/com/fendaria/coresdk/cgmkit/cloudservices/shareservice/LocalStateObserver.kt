/*
 * Retrieves the auth token once, then collects the local system-state publisher through the
 * service. Each emission passes a chain of guards: the user is logged in, data sharing is
 * permitted (otherwise upload data is saved), a txState is present and paired, the monitoring
 * status is known, and transmitter info with a serial number exists. Glucose events are posted
 * only once that serial is registered, and they are built from the session's algorithm state and
 * sensor reading. Alert events are processed at the end and on the exits where transmitter info or
 * its serial is missing.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.shareservice

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReadingHelper
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.asAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.sensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.transmitterInfo

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy

internal class LocalStateObserver(
    private val service: ShareService
) {

    suspend fun observe() {
        service.authManager.retrieveToken()

        val flow = service.systemService.localSystemStatePublisher
            .distinctUntilChangedBy { it.txState }

        service.collectState(flow, object : FlowCollector<CgmSystemState> {
            override suspend fun emit(value: CgmSystemState) {
                if (!service.authManager.isLoggedIn) {
                    return
                }
                // A null permission is treated as not permitted, because only an explicit true
                // passes.
                if (service.authManager.isDataSharedPermitted != true) {
                    service.saveGlucoseUploadData()
                    return
                }
                val txState = value.txState ?: return

                if (txState !is TxState.Paired) {
                    // For any unpaired state the monitoring status is still fetched, but its
                    // result is dropped.
                    service.fetchIsMonitoringActive()
                    return
                }

                val isMonitoringActive = service.fetchIsMonitoringActive()

                // A null result means the status is unknown: the fetch is repeated once, and this
                // emission ends without posting glucose or processing alerts.
                if (isMonitoringActive == null) {
                    service.fetchIsMonitoringActive()
                    return
                }

                val transmitterInfo = txState.transmitterInfo
                if (transmitterInfo == null) {
                    service.processAlertEvents()
                    return
                }

                val deviceSerialNumber = transmitterInfo.txId ?: run {
                    service.processAlertEvents()
                    return
                }

                val serialNumberRegistered =
                    service.registerDeviceSerialNumberIfRequired(deviceSerialNumber)

                // When registration reports false, glucose posting is skipped but alerts are still
                // processed below.
                if (serialNumberRegistered) {
                    // The when is used as an expression without else, so it must cover every
                    // session state, and each state supplies its algorithm state from a different
                    // place.
                    val algorithmState = when (val sessionState = txState.txSessionState) {
                        is TxSessionState.InSession -> sessionState.inSessionState.asAlgorithmState
                        is TxSessionState.SignalLoss -> sessionState.model.inSessionAlgorithmState
                        is TxSessionState.OutOfSession -> sessionState.model.outOfSessionAlgorithmState
                    }
                    val sensorReading = txState.txSessionState.sensorReading
                    val sensorReadingHelper = SensorReadingHelper(algorithmState, sensorReading)

                    service.postGlucoseEvents(sensorReadingHelper)
                }

                service.processAlertEvents()
            }
        })
    }
}
